// Stand-in for the ads SDK's holder of a WebView script bridge (the SDK is not rebuilt here).
package web;

import android.webkit.WebView;

public class ScriptBridgeHolder {
	public final Bridge bridge;

	public ScriptBridgeHolder(Bridge bridge) {
		this.bridge = bridge;
	}

	public static class Bridge {
		public final WebView webView;

		public Bridge(WebView webView) {
			this.webView = webView;
		}
	}
}
