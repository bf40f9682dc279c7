/*
 * Wraps a URI with its host and scheme lowercased under the English locale. parse returns null
 * instead when the URI is null, fails UriUtils.isValidUri, or has no host.
 */
package app.livingroom;

import android.net.Uri;

import java.util.Locale;

public final class ParsedUri {
    public String host;
    public String scheme;
    public Uri uri;

    private ParsedUri(Uri uri) {
        this.uri = uri;
        Locale locale = Locale.ENGLISH;
        this.host = uri.getHost().toLowerCase(locale);
        this.scheme = uri.getScheme().toLowerCase(locale);
    }

    public static ParsedUri parse(Uri uri) {
        if (uri == null || !UriUtils.isValidUri(uri) || uri.getHost() == null) {
            return null;
        }
        return new ParsedUri(uri);
    }
}
