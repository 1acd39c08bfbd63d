// Stand-in for Remote Config's realtime update listener.
package b4;

public interface c_2 {
    void a();

    void b(j_2 update);
}
