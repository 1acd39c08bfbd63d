// Stand-in for a Firebase components type that gives a value.
package r1;

public interface c_2 {
    Object d();
}
