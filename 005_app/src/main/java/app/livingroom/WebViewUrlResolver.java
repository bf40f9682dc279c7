package app.livingroom;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides how a web view treats a URL it is about to load: the handlers that may take a URL over
 * (tried in order), and whether the web view may load the rest itself. Web pages load; URLs of any
 * other scheme are blocked.
 */
public final class WebViewUrlResolver {
    public final ErrorReporter7 errorReporter;
    public final List uriHandlers = new ArrayList();

    public WebViewUrlResolver(ErrorReporter7 errorReporter) {
        this.errorReporter = errorReporter;
    }

    /** VisibilityState2.NONE where the web view loads the URL itself, VisibilityState2.BLOCKED where it must not. */
    public final Integer resolve(String url) {
        Uri uri = UriParser.parseUri(url, this.errorReporter, false);
        String scheme = uri == null ? null : uri.getScheme();
        if (scheme != null) {
            switch (scheme.toLowerCase(java.util.Locale.US)) {
                case "http":
                case "https":
                case "about":
                case "data":
                case "blob":
                    return VisibilityState2.NONE;
                default:
                    break;
            }
        }
        return VisibilityState2.BLOCKED;
    }
}
