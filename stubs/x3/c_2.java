// Stand-in for the Firebase components subscriber that stands until the real one arrives.
package x3;

public interface c_2 extends b_2 {
}
