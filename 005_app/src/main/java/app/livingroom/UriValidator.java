package app.livingroom;

import android.net.Uri;

import java.util.Locale;

/** URL checks of the in-app browser. */
public final class UriValidator {
    private UriValidator() {
    }

    /**
     * The form a URL is cached under: scheme and host in lower case, the fragment dropped. A
     * string that is not an absolute URL is returned unchanged.
     */
    public static String normalize(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        String authority = uri.getEncodedAuthority();
        if (scheme == null || authority == null) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon()
                .scheme(scheme.toLowerCase(Locale.ENGLISH))
                .encodedAuthority(authority.toLowerCase(Locale.ENGLISH))
                .fragment(null);
        return builder.build().toString();
    }

    /** Whether host is domain or one of its subdomains; a leading dot on domain is ignored. */
    public static boolean domainMatches(String host, String domain) {
        if (host == null || domain == null) {
            return false;
        }
        String bare = domain.startsWith(".") ? domain.substring(1) : domain;
        bare = bare.toLowerCase(Locale.ENGLISH);
        if (bare.isEmpty()) {
            return false;
        }
        return host.equals(bare) || host.endsWith("." + bare);
    }
}
