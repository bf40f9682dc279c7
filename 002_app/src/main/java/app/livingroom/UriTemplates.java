package app.livingroom;

/**
 * Formats of the app's internal URIs that the URI intent mapper (17378) opens; the arguments go
 * in through StringFormatUtil.formatStrLocaleSafe.
 */
public final class UriTemplates {
    private static final String SCHEME = "fbinternal://";

    /** Profile by id. */
    public static final String PROFILE_URI_FORMAT = SCHEME + "profile/%s";
    public static final String PROFILE = PROFILE_URI_FORMAT;
    /** Profile, page or event by id, with the surface that referred to it. */
    public static final String URI_WITH_REF_FORMAT = SCHEME + "profile/%s?ref=%s";
    /** Message thread by id, for the owner given second. */
    public static final String THREAD_URI_FORMAT = SCHEME + "messaging/%s?owner_id=%s";
    /** Messenger thread with a page. */
    public static final String MESSENGER_PAGE = SCHEME + "messaging/page/%s";
    /** Showtime checkout: movie, theater, showtime and referring surface. */
    public static final String MOVIE_SHOWTIME =
            SCHEME + "movies/showtime?movie_id=%s&theater_id=%s&showtime_id=%s&ref_surface=%s";
    /** Family member who has no account, by id. */
    public static final String FAMILY_NON_USER_MEMBER_URI = SCHEME + "family_non_user_member/%s";
    /** Product item by id. */
    public static final String PRODUCT_ITEM_URI = SCHEME + "product_item/%s";

    private UriTemplates() {
    }
}
