// Stand-in for a Firebase components holder: its current subscriber and the listeners it keeps.
package u3;

import java.util.HashSet;

import x3.a_2;

public final class b_2 {
    public x3.b_2 b;
    public final HashSet<a_2> c = new HashSet<>();
}
