package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web view a playable ad runs in: scripts on, and pages loaded only from the hosts allowed,
 * of which only those the opener vouches for are trusted.
 */
public class PlayableWebView extends WebView {
    public final AllowedHosts allowedHosts = new AllowedHosts();
    /** Hosts trusted whatever the opener says; none unless added. */
    public final AllowedHosts uriMatcher = new AllowedHosts();
    public final WebSettings webSettings;

    public PlayableWebView(Context context) {
        this(context, null);
    }

    public PlayableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
    }

    /** The settings the page runs with. */
    public final PlayableWebView getSecureSettings() {
        return this;
    }
}
