/*
 * Claims a URI only by starting an activity that views it; any other case returns false so the
 * caller can try elsewhere.
 */
package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens web links in the browser; claims http and https URIs only. */
public final class WebUriHandler implements UriHandler {
    @Override
    public final boolean handleUri(Uri uri, Context context) {
        // A null uri gives a null scheme, which matches neither test, so the URI is declined.
        String scheme = uri == null ? null : uri.getScheme();
        // equalsIgnoreCase lets "HTTPS" through as well as "https".
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            // NEW_TASK is added because the context passed in need not be an activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
