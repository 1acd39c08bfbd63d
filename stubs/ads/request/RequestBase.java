// Stand-in for the ad SDK's request base.
package ads.request;

public class RequestBase {
}
