// Stand-in for Firebase's deferred component: its handler is told when the provider is available.
package R3;

public interface a_2 {
    interface a_3 {
        void a(b_2 provider);
    }
}
