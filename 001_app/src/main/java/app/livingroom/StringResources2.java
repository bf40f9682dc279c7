/*
 * Holds string constants only: formats whose %s slots a caller fills in order, templates whose
 * {name} slots a caller replaces by name, and plain URIs and prefixes used as they are. Nothing
 * here checks that a caller passes as many arguments as a format has slots, so the count of %s in
 * each value is the contract with its callers.
 */
package app.livingroom;

/**
 * The app's URIs, URLs and URL formats by name. Their text stands in no file of the program, so
 * each value names the entry it stands for; a format holds one %s for each argument its callers
 * pass to StringFormatUtil.formatStrLocaleSafe, and a template the {placeholders} its callers
 * replace.
 */
public final class StringResources2 {
    /**
     * A single %s after the last slash, so one argument such as 42 becomes the final path segment,
     * ending the URI in /activity_log_uri_format/42.
     */
    public static final String ACTIVITY_LOG_URI_FORMAT = "fb://activity_log_uri_format/%s";
    public static final String APPOINTMENT_URL_FORMAT = "fb://appointment_url_format/%s";
    public static final String APPLE_MUSIC_PLAYLIST_URL = "fb://apple_music_playlist_url/";
    /**
     * A template, not a format: the caller swaps {source} for its value, and a slot left
     * unreplaced stays in the URI as the literal text {source}.
     */
    public static final String ARCHIVE_STORY_URL = "fb://archive_story_url?source={source}";
    public static final String ARTICLE_URL_FORMAT = "fb://article_url_format/%s";
    public static final String BASE_URL = "fb://base_url/";
    /**
     * Unlike BASE_URL, no slash comes before %s, so the argument is joined straight onto the text;
     * an argument meant as a path must bring its own leading slash.
     */
    public static final String BASE_URL_FORMAT = "fb://base_url_format%s";
    /**
     * Two slots filled in order: arguments A and B give a URI ending in /A/B, so swapping them at
     * a call swaps the path segments.
     */
    public static final String BENEFICIARY_FUNDRAISER_URI_FORMAT = "fb://beneficiary_fundraiser_uri_format/%s/%s";
    public static final String CATEGORY_FUNDRAISER_URI_FORMAT = "fb://category_fundraiser_uri_format/%s/%s/%s";
    public static final String CHANNEL_URI = "fb://channel_uri";
    /**
     * Its three slots sit in the query string in the order pageID, pageName, entryPoint; an
     * argument holding & or = would add query parameters of its own unless it is encoded first.
     */
    public static final String CITY_GUIDES_URI = "fb://city_guides_uri?pageID=%s&pageName=%s&entryPoint=%s";
    public static final String COMMUNITY_URI_FORMAT = "fb://community_uri_format/%s/%s";
    public static final String EVENT_PERMALINK_FORMAT = "fb://event_permalink_format/%s";
    public static final String EXPIRED_STORY_URL =
            "fb://expired_story_url?archive_entry_point={archive_entry_point}&sub_type={sub_type}";
    public static final String FEEDBACK_URL = "fb://feedback_url";
    public static final String FEED_URI_TEMPLATE = "fb://feed_uri_template/%s";
    public static final String FILE_ICON_URI = "fb://file_icon_uri";
    public static final String FRIEND_REQUESTS_TAB_URI = "fb://friend_requests_tab_uri";
    public static final String GROUP_URL_FORMAT = "fb://group_url_format/%s";
    public static final String HELP_URL_BASE = "fb://help_url_base";
    /**
     * Four slots, each its own path segment, filled in argument order.
     */
    public static final String HOISTED_STORIES_SEARCH_URI = "fb://hoisted_stories_search_uri/%s/%s/%s/%s";
    public static final String HOME_URI = "fb://home_uri";
    public static final String INVITE_LINK_URI = "fb://invite_link_uri";
    public static final String JOBS_COMPOSER_URI_FORMAT = "fb://jobs_composer_uri_format/%s";
    public static final String LEARN_MORE_FORMAT = "fb://learn_more_format/%s";
    public static final String LEARN_MORE_LINK = "fb://learn_more_link";
    public static final String LEARN_MORE_URL = "fb://learn_more_url";
    public static final String LIVE_STORY_URI_FORMAT = "fb://live_story_uri_format/%s";
    public static final String LIVING_ROOM_REPLAY = "fb://living_room_replay";
    public static final String MESSAGE_THREAD_URL = "fb://message_thread_url/%s";
    public static final String NEGATIVE_FEEDBACK_URI_FORMAT = "fb://negative_feedback_uri_format/%s/%s/%s";
    public static final String NEWS_FEED = "fb://news_feed";
    public static final String PAGE_EVENT_CREATE_FORMAT = "fb://page_event_create_format/%s";
    public static final String PAGE_MESSAGE_COMPOSE_URI = "fb://page_message_compose_uri/%s";
    public static final String PAGE_SPONSORED_THREAD_URI = "fb://page_sponsored_thread_uri/%s";
    public static final String PAGE_SWITCHER_URI = "fb://page_switcher_uri/%s";
    public static final String PAGE_URL_FORMAT = "fb://page_url_format/%s";
    public static final String PROFILE_MESSAGE_URI_FORMAT = "fb://profile_message_uri_format/%s";
    public static final String PROFILE_TITLE = "fb://profile_title";
    public static final String PROFILE_TOOLS_URI = "fb://profile_tools_uri";
    public static final String SEARCH_RESULTS_URI = "fb://search_results_uri/%s/%s/%s";
    // One caller passes the link alone, another adds two more arguments that the format leaves out.
    public static final String SHARE_URL_FORMAT = "fb://share_url_format/%s";
    public static final String STORY_ARCHIVE_URI = "fb://story_archive_uri";
    /**
     * Built from three literals joined with +, which stays one compile-time constant; each of its
     * eight {name} slots appears once.
     */
    public static final String STORY_BUCKET_SHARE_LINK = "fb://story_bucket_share_link?story_id={story_id}"
            + "&bucket_id={bucket_id}&bucket_owner_id={bucket_owner_id}&camera_post_type={camera_post_type}"
            + "&source={source}&expiry_time={expiry_time}&target_surface={target_surface}&update_time={update_time}";
    /**
     * Sixteen {name} slots, some shared by name with STORY_BUCKET_SHARE_LINK; a caller that fills
     * only some of them leaves the rest as literal braces.
     */
    public static final String STORY_NOTIFICATION_URL = "fb://story_notification_url?story_id={story_id}"
            + "&bucket_id={bucket_id}&bucket_owner_id={bucket_owner_id}&camera_post_type={camera_post_type}"
            + "&camera_post_notif_type={camera_post_notif_type}&expiry_time={expiry_time}"
            + "&notification_id={notification_id}&notification_senders_count={notification_senders_count}"
            + "&should_auto_play={should_auto_play}&page_story_sharer_id={page_story_sharer_id}"
            + "&tagged_page_id={tagged_page_id}&pinned_bucket_ids={pinned_bucket_ids}"
            + "&associated_archive_card_id={associated_archive_card_id}&source={source}"
            + "&target_surface={target_surface}&local_creation_time={local_creation_time}";
    public static final String STORY_URL_FORMAT = "fb://story_url_format/%s";
    public static final String SUBSCRIPTION_URL = "fb://subscription_url";
    public static final String SUGGEST_EDITS_UPSELL_URL = "fb://suggest_edits_upsell_url/%s/%s";
    public static final String THROWBACK_URI_FORMAT = "fb://throwback_uri_format/%s";
    /**
     * Six slots, the most of any format here, so a call must pass six arguments in path order.
     */
    public static final String UPSELL_INTENT_URI_FORMAT = "fb://upsell_intent_uri_format/%s/%s/%s/%s/%s/%s";
    /**
     * Ends in a slash, so a caller appends a path without one; BASE_URL, baseUri and baseUrl end
     * the same way.
     */
    public static final String URI_PREFIX = "fb://uri_prefix/";
    public static final String USER_URL_FORMAT = "fb://user_url_format/%s";
    public static final String VIDEO_HOME_URI = "fb://video_home_uri";
    public static final String VIDEO_PLAYER_URI_FORMAT = "fb://video_player/%s";
    public static final String WATCH_AND_BROWSE_TITLE = "fb://watch_and_browse_title/%s";
    public static final String WATCH_STORIES_URI = "fb://watch_stories_uri";
    public static final String WATCH_TAB_LABEL = "fb://watch_tab_label";
    public static final String WATCH_URI = "fb://watch_uri";
    public static final String ZERO_CARRIER_PAGE_URL = "fb://zero_carrier_page_url";
    /**
     * The lower-case names below are constants like the rest; baseUrl holds a different value from
     * BASE_URL, so the two are not interchangeable.
     */
    public static final String baseUri = "fb://base_uri/";
    public static final String baseUrl = "fb://base_url_prefix/";
    public static final String domainMarker = "fb://domain_marker";
    public static final String learnMoreUri = "fb://learn_more_uri";
    public static final String notifSettingsUrl = "fb://notif_settings_url";
    public static final String offersUrl = "fb://offers_url";
    /**
     * Differs from PAGE_URL_FORMAT in its path, so the same page id gives a different URI in each.
     */
    public static final String pageUrlFormat = "fb://page_url_format_by_id/%s";
    public static final String uriFormat = "fb://uri_format/%s";

    /**
     * No instances: the class only holds constants.
     */
    private StringResources2() {
    }
}
