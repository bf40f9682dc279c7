package app.livingroom;

/**
 * The app's own link addresses and link formats: the in-app routes that screens open by URI, and
 * the web base that help and referrer links start from. Formats take their arguments in the
 * order their callers pass them.
 */
public final class StorefrontUrls {
    public static final String URI_PREFIX = "fbinternal://";
    public static final String SCHEME_PREFIX = URI_PREFIX;
    public static final String BASE_URL = "https://m.social.example";

    public static final String EXTERNAL_URI_FORMAT = URI_PREFIX + "external_uri?uri=%s";

    public static final String NOTIF_OPTION_SETTINGS = URI_PREFIX + "notifications/settings/option_sets";
    public static final String ACTION_22_SETTINGS = URI_PREFIX + "notifications/settings/push";
    public static final String ACTION_23_SETTINGS = URI_PREFIX + "notifications/settings/email";
    public static final String ACTION_25_SETTINGS = URI_PREFIX + "notifications/settings/sms";
    public static final String ACTION_26_SETTINGS = URI_PREFIX + "notifications/settings/sounds";
    public static final String ACTION_28_SETTINGS = URI_PREFIX + "notifications/settings/lock_screen";
    public static final String ACTION_30_SETTINGS = URI_PREFIX + "notifications/settings/muted";
    /** {contact_type} is replaced by the contact point type. */
    public static final String CONTACT_POINT_SETTINGS = URI_PREFIX + "contact_points/settings?type={contact_type}";

    /** Ad account id, then the boosted story id. */
    public static final String ACCOUNT_URL_FORMAT = URI_PREFIX + "ads/boosted_post?account_id=%s&story_id=%s";
    /** Ads manager entry: the referral source, then the path inside ads manager. */
    public static final String ADS_MANAGER_PATH_FORMAT = URI_PREFIX + "ads_manager?source=%s&path=%s";
    public static final String ADS_MANAGER_FALLBACK_URL = BASE_URL + "/ads/manager/";

    /** The surface the place picker is opened from. */
    public static final String PLACE_PICKER_URL_FORMAT = URI_PREFIX + "page/create?ref=%s";
    public static final String PLACE_CREATION_URL = URI_PREFIX + "places/create";

    public static final String PAGE_URL = URI_PREFIX + "page/%s/about";
    public static final String PAGE_URL_FORMAT = URI_PREFIX + "page/%s";
    public static final String SECONDARY_URL_FORMAT = URI_PREFIX + "profile/%s";
    public static final String NOTE_FORMAT = URI_PREFIX + "notes/%s";
    public static final String albumIntentUrlFormat = URI_PREFIX + "album/%s";

    /** The acting profile's id, the negative feedback action type, then the timeline location. */
    public static final String NEGATIVE_FEEDBACK = URI_PREFIX + "negative_feedback?profile_id=%s&action_type=%s&location=%s";
    /** The link target's id, the requesting user's id, then that user's name. */
    public static final String FRIEND_REQUEST_URL = URI_PREFIX + "friend_requests?target_id=%s&user_id=%s&user_name=%s";

    /** The notification type that opens the jobs composer. */
    public static final String JOBS_COMPOSER_URL = URI_PREFIX + "jobs/composer?notif_type=%s";
    /** The source the notification link is opened from. */
    public static final String NOTIFICATION_URL = URI_PREFIX + "notifications?source=%s";
    /** The source, then the id of the friend who waved. */
    public static final String LOCATION_WAVE_URL = URI_PREFIX + "location_wave?source=%s&user_id=%s";
    /** The viewer ids joined with commas, the source, then the notification id. */
    public static final String NOTIFICATION_LIST_URL = URI_PREFIX + "friends_nearby?user_ids=%s&source=%s&notif_id=%s";

    /** The offer id, its owner's id, two counts, then the source it was opened from. */
    public static final String redemptionCodeCheckoutUriFormat =
        URI_PREFIX + "offers/redemption_checkout?offer_id=%s&owner_id=%s&claim_count=%s&share_count=%s&source=%s";

    /** The target's id, then the text the link is titled from. */
    public static final String actionLinkTitleFormat = URI_PREFIX + "action_link?target_id=%s&title=%s";
    /** The link object's text, the target's id, then the subtitle text. */
    public static final String actionLinkSubtitleFormat = URI_PREFIX + "action_link?title=%s&target_id=%s&subtitle=%s";

    public static final String PRIMARY_LINK_TEXT = URI_PREFIX + "action_link/primary";
    public static final String SECONDARY_LINK_TEXT = URI_PREFIX + "action_link/secondary";
    public static final String TERTIARY_LINK_TEXT = URI_PREFIX + "action_link/tertiary";

    /** Profile, page or event by id, with the surface that referred to it. */
    public static final String URI_WITH_REF_FORMAT = URI_PREFIX + "profile/%s?ref=%s";
    /** Message thread by id, for the owner given second. */
    public static final String THREAD_URI_FORMAT = URI_PREFIX + "messaging/%s?owner_id=%s";
    /** Messenger thread with a page. */
    public static final String MESSENGER_PAGE = URI_PREFIX + "messaging/page/%s";
    /** Showtime checkout: movie, theater, showtime and referring surface. */
    public static final String MOVIE_SHOWTIME =
            URI_PREFIX + "movies/showtime?movie_id=%s&theater_id=%s&showtime_id=%s&ref_surface=%s";
    /** Family member who has no account, by id. */
    public static final String FAMILY_NON_USER_MEMBER_URI = URI_PREFIX + "family_non_user_member/%s";
    /** Product item by id. */
    public static final String PRODUCT_ITEM_URI = URI_PREFIX + "product_item/%s";

    private StorefrontUrls() {
    }
}
