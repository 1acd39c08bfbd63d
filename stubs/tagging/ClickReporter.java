// Stand-in for the ad SDK's click reporter; it keeps the URLs.
package tagging;

import java.util.ArrayList;
import java.util.List;

public class ClickReporter {
    public final List<String> urls = new ArrayList<>();

    public void a(String url, Object headers, Object body, Object listener) {
        urls.add(url);
    }
}
