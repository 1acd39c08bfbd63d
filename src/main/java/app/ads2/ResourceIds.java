/*
 * Holds a public static array with one integer resource id.
 */
package app.ads2;

public final class ResourceIds {
  public static final int[] ids = {
  2130903574};
}
