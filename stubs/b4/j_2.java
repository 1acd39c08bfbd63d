// Stand-in for Remote Config's realtime update notice; listeners only receive it.
package b4;

public final class j_2 {
}
