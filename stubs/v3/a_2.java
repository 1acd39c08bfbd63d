// Stand-in for Crashlytics' native component.
package v3;

public interface a_2 {
}
