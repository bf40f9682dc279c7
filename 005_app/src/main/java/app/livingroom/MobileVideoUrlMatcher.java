package app.livingroom;

import android.net.Uri;

/**
 * MobileVideoUrlMatcher is an extension of RegexUrlMatcher which additionally checks the video ID
 * when testing a URL for a match.
 */
public final class MobileVideoUrlMatcher extends RegexUrlMatcher {
    private String videoId;

    public MobileVideoUrlMatcher(String str) {
        super("^(https|http)://m.(.*\\.)?facebook.com/.*");
        this.videoId = str;
    }

    @Override
    public final boolean matches(String str) {
        if (super.matches(str)) {
            String queryParameter = Uri.parse(str).getQueryParameter("v");
            return this.videoId.equalsIgnoreCase(queryParameter);
        }
        return false;
    }
}
