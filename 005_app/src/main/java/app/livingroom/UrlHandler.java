package app.livingroom;

import android.content.Context;
import android.net.Uri;

/**
 * Takes a URL a web page tries to open instead of the page opening it.
 */
public interface UrlHandler {
    /** True when it took the URL, which then does not load in the web view. */
    boolean handleUrl(Context context, Uri uri);
}
