// Stand-in for a Firebase components listener that subscribers keep.
package x3;

public interface a_2 {
}
