// Stand-in for the ad SDK's error reporter; it logs.
package services;

import support.AdLog;

public class ErrorReporter {
    public void g(String method, Throwable error) {
        AdLog.remoteError(method, error);
    }

    public void h(String method, Throwable error) {
        AdLog.remoteError(method, error);
    }

    public void report(String method, Throwable error) {
        AdLog.remoteError(method, error);
    }
}
