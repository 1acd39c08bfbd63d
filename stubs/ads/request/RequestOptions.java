// Stand-in for the ad SDK's request options.
package ads.request;

public class RequestOptions {
}
