package app.livingroom;

import android.net.Uri;

/** Parses uri strings, giving null for a null string. */
public final class UriParser {
    private UriParser() {
    }

    public static Uri parse(String uriString) {
        return uriString == null ? null : Uri.parse(uriString);
    }

    /** The uri with its scheme in lower case. */
    public static Uri normalize(String uriString) {
        Uri uri = parse(uriString);
        return uri == null ? null : uri.normalizeScheme();
    }
}
