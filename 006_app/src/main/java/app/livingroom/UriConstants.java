package app.livingroom;

public final class UriConstants {
    public static final String instagramScheme;
    /** The base of the site's URLs; its text stands in no file, so the value names the entry. */
    public static final String FACEBOOK_BASE = "fb://facebook_base/";
    /** The details of a ticket order, with the order's id for the %s; named, as FACEBOOK_BASE is. */
    public static final String ORDER_DETAILS_URI_FORMAT = "fb://order_details_uri_format/%s";

    static {
        instagramScheme = "instagram://";
    }
}
