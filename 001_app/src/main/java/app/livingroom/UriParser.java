package app.livingroom;

import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;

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

    /** Whether the uri is one of the app's own links (fb:// or fbinternal://) rather than a web link. */
    public static boolean isInternalUri(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "fb".equalsIgnoreCase(scheme) || "fbinternal".equalsIgnoreCase(scheme);
    }

    /**
     * The parsed url, or null when it is not a well-formed absolute uri; with report set, the
     * reporter is told of the failure.
     */
    public static Uri parseUri(String url, ErrorReporter7 reporter, boolean report) {
        try {
            if (url != null && new URI(url).isAbsolute()) {
                return Uri.parse(url);
            }
        } catch (URISyntaxException e) {
            // Falls through to the null result.
        }
        if (report) {
            reporter.softReport("UriParser", "Uri cannot be parsed", url);
        }
        return null;
    }
}
