// Stand-in for the ad SDK's late-set listener holder.
package util;

public class ListenerHolder {
    public Object listener;
}
