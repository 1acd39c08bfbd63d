// Stand-in for a Firebase components interface whose callback returns a value.
package s1;

public interface b_2 {
    interface a_2 {
        Object c();
    }
}
