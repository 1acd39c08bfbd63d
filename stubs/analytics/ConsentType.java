// Stand-in for the measurement SDK's consent types; a launch bundle keys each by its lower-case
// name (the SDK is not rebuilt here).
package analytics;

public enum ConsentType {
	AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
