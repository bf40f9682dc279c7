package app.livingroom;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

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

    /** The pages, over http or https, that log the user out: a path named logout. */
    public static final List<Pattern> LOGOUT_PATTERNS = Arrays.asList(
            Pattern.compile("^https?://[^/?#]+/logout([/?#.].*)?$", Pattern.CASE_INSENSITIVE));

    /** An http or https url with a host. */
    /** A link that may be handed on: a web page's URL with a host. */
    public static boolean isValid(Uri uri) {
        return isWebUrl(uri);
    }

    public static boolean isWebUrl(Uri uri) {
        if (uri == null || uri.getHost() == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** A secure page of the app's own domains, where its checkpoint flow runs. */
    public static boolean isCheckpointDomain(Uri uri) {
        return uri != null && "https".equalsIgnoreCase(uri.getScheme()) && UriRewriter.isFacebookUrl(uri);
    }

    /** Whether the whole url matches one of the patterns. */
    public static boolean matches(Uri uri, List<Pattern> patterns) {
        if (uri == null) {
            return false;
        }
        for (Pattern pattern : patterns) {
            if (pattern.matcher(uri.toString()).matches()) {
                return true;
            }
        }
        return false;
    }
}
