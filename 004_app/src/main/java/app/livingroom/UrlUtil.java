package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Tells the web links a call-to-action can open as a link apart from the other CTA values (ids,
 * deep links), which go to the click logger instead.
 */
public final class UrlUtil {
    private UrlUtil() {
    }

    /** True for an http or https URL with a host; null, empty and other schemes give false. */
    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return scheme != null && !UriSanitizer.isNonHttpScheme(scheme) && !TextUtils.isEmpty(uri.getHost());
    }

    /** A URL the attachment tracker can open: a web link. */
    public static boolean isSupportedUrl(String url) {
        return isHttpUrl(url);
    }
}
