package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The safe-browsing state of one browser session: the hosts the user chose to open in spite of a
 * warning, the URLs its pages loaded, and the warning page shown now.
 */
public final class SafeBrowsingSession {
    public final Set<String> hosts = new HashSet<>();
    /** The URLs the session's pages loaded, in order; the last one is loading now. */
    public final List<String> loadedUrls = new ArrayList<>();
    /** The object the warning page shown now talks to; null while none is shown. */
    public SafeBrowsingJSInterfaceObject jsInterface;

    /** Whether a warning page is up: its interface is set and the user has not finished with it (state 7). */
    public final boolean isWarningDisplayed() {
        return this.jsInterface != null && this.jsInterface.state != 7;
    }

    /**
     * Logs where a warning was shown (code 3) or given up on (code 4): the session's first URL,
     * the current one, the history index and the threat.
     */
    public final void logNavigation(String originalUrl, String url, int historyIndex, String threatUrl, int code) {
        Map<String, Object> values = new HashMap<>();
        values.put("original_url", originalUrl);
        values.put("url", url);
        values.put("history_index", historyIndex);
        values.put("threat_url", threatUrl);
        values.put("code", code);
        AnalyticsLogger3.getInstance().logEvent("safe_browsing_navigation", values);
    }
}
