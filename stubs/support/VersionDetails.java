// Stand-in for the ad SDK's version details.
package support;

public class VersionDetails {
}
