// Stand-in for the Firebase component that ResourceRegistry's provider gives.
package p3;

public interface a_2 {
}
