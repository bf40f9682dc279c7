package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

/** Turns strings and resource ids into Uris, and tells what kind of Uri one is. */
public final class UriParser2 {
    private UriParser2() {
    }

    /** The parsed Uri, or null for a null or empty string. */
    public static Uri parse(String uri) {
        return TextUtils.isEmpty(uri) ? null : Uri.parse(uri);
    }

    public static Uri parseUri(String uri) {
        return parse(uri);
    }

    /** Whether the Uri is there and has a scheme, so an image can be requested from it. */
    public static boolean isValidUri(Uri uri) {
        return uri != null && !TextUtils.isEmpty(uri.getScheme());
    }

    /** Whether the Uri points at the network: its scheme is http or https. */
    public static boolean isNetworkUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** Only network Uris are rewritten by a configured request factory. */
    public static boolean shouldRewrite(Uri uri) {
        return isNetworkUri(uri);
    }

    /** The image pipeline's Uri for a drawable resource, for example "res:/2131230909". */
    public static Uri resourceUri(int resId) {
        return new Uri.Builder().scheme("res").path(String.valueOf(resId)).build();
    }

    public static Uri fromResource(int resId) {
        return resourceUri(resId);
    }
}
