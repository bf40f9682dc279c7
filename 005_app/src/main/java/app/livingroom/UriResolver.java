package app.livingroom;

import android.net.Uri;

/**
 * Resolves a link that passes through a redirect page to the page it leads to: the web address
 * in its "u" parameter. Any other link is its own target.
 */
public final class UriResolver {
    private UriResolver() {
    }

    public static Uri resolve(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return uri;
        }
        String target = uri.getQueryParameter("u");
        if (target != null) {
            Uri targetUri = Uri.parse(target);
            if (UriValidator.isWebUrl(targetUri)) {
                return targetUri;
            }
        }
        return uri;
    }
}
