// Stand-in for a Firebase components subscriber that takes listeners.
package x3;

public interface b_2 {
    void d(a_2 listener);
}
