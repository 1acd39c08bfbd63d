// Stand-in for the ad SDK's ad unit entry of a request.
package ads.request;

public class AdUnit {
}
