package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

import X.ProfileUris;

/** Builds the uri that opens a profile: a page's for a Page, a person's or other profile's otherwise. */
public final class ProfileUriBuilder {
    /** The profile of a person or any other profile that is not a page; %s is its id. */
    public static final String PROFILE_URI = "fb://profile_uri/%s";

    /** source tells the page where it was opened from; null for none. */
    public final String buildProfileUri(String typeName, String id, String source) {
        if ("Page".equals(typeName)) {
            return StringFormatUtil.formatStrLocaleSafe(ProfileUris.PAGE_URI, id, source);
        }
        return StringFormatUtil.formatStrLocaleSafe(PROFILE_URI, id);
    }
}
