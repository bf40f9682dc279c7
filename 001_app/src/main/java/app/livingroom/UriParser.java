package app.livingroom;

import android.net.Uri;

/** Parses uri strings, giving null for a null string. */
public final class UriParser {
    private UriParser() {
    }

    public static Uri parse(String uriString) {
        return uriString == null ? null : Uri.parse(uriString);
    }

    /** uri with key set to value; earlier values of key are dropped, other parameters kept. */
    public static Uri withQueryParameter(Uri uri, String key, String value) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String current : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, current);
                }
            }
        }
        return builder.appendQueryParameter(key, value).build();
    }

    /** The uri with its scheme in lower case. */
    public static Uri normalize(String uriString) {
        Uri uri = parse(uriString);
        return uri == null ? null : uri.normalizeScheme();
    }
}
