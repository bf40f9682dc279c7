package app.livingroom;

/**
 * The funnels the app follows users through.
 */
public final class AnalyticsEvent5 {
    public static final AnalyticsEvent4 AD_BREAK_FETCH = new AnalyticsEvent4("ad_break_fetch");
    public static final AnalyticsEvent4 BADGE_EVENT = new AnalyticsEvent4("badge_event");
    public static final AnalyticsEvent4 BOOK_NOW_SETUP = new AnalyticsEvent4("book_now_setup");
    public static final AnalyticsEvent4 BOOST_ACCOUNT_FUNNEL = new AnalyticsEvent4("boost_account_funnel");
    public static final AnalyticsEvent4 BOTTOM_SHEET = new AnalyticsEvent4("bottom_sheet");
    public static final AnalyticsEvent4 BRAND_EQUITY_POLL = new AnalyticsEvent4("brand_equity_poll");
    public static final AnalyticsEvent4 CAMERA_ROLL_UNIT = new AnalyticsEvent4("camera_roll_unit");
    public static final AnalyticsEvent4 CLICK = new AnalyticsEvent4("click");
    public static final AnalyticsEvent4 CLICK_INVITE = new AnalyticsEvent4("click_invite");
    public static final AnalyticsEvent4 COMMENTS_PILL_TAPPED = new AnalyticsEvent4("comments_pill_tapped");
    public static final AnalyticsEvent4 COMMENT_EVENT = new AnalyticsEvent4("comment_event");
    public static final AnalyticsEvent4 COMMENT_FUNNEL = new AnalyticsEvent4("comment_funnel");
    public static final AnalyticsEvent4 CONTACT_POINTS = new AnalyticsEvent4("contact_points");
    public static final AnalyticsEvent4 CONTEXTUAL_PROFILE_FUNNEL = new AnalyticsEvent4("contextual_profile_funnel");
    public static final AnalyticsEvent4 CTA_EDIT = new AnalyticsEvent4("cta_edit");
    public static final AnalyticsEvent4 DEFAULT_CHANNEL = new AnalyticsEvent4("default_channel");
    public static final AnalyticsEvent4 DEFAULT_EVENT = new AnalyticsEvent4("default_event");
    public static final AnalyticsEvent4 DELETE_COMMENT = new AnalyticsEvent4("delete_comment");
    public static final AnalyticsEvent4 DISCONNECTED = new AnalyticsEvent4("disconnected");
    public static final AnalyticsEvent4 DYNAMIC_DESCRIPTOR_FUNNEL = new AnalyticsEvent4("dynamic_descriptor_funnel");
    public static final AnalyticsEvent4 EDIT_LOCATION_CLICK = new AnalyticsEvent4("edit_location_click");
    public static final AnalyticsEvent4 ELIGIBLE_AD_BREAK = new AnalyticsEvent4("eligible_ad_break");
    public static final AnalyticsEvent4 ENDSCREEN = new AnalyticsEvent4("endscreen");
    public static final AnalyticsEvent4 ENTRY = new AnalyticsEvent4("entry");
    public static final AnalyticsEvent4 EVENT = new AnalyticsEvent4("event");
    public static final AnalyticsEvent4 EVENT_CTA = new AnalyticsEvent4("event_cta");
    public static final AnalyticsEvent4 EVENT_FIRST = new AnalyticsEvent4("event_first");
    public static final AnalyticsEvent4 EVENT_SECOND = new AnalyticsEvent4("event_second");
    public static final AnalyticsEvent4 EVENT_THIRD = new AnalyticsEvent4("event_third");
    public static final AnalyticsEvent4 FUNDRAISER_SELECTION = new AnalyticsEvent4("fundraiser_selection");
    public static final AnalyticsEvent4 FUNNEL_EVENT = new AnalyticsEvent4("funnel_event");
    public static final AnalyticsEvent4 FUNNEL_STEP = new AnalyticsEvent4("funnel_step");
    public static final AnalyticsEvent4 GIF_PICKER = new AnalyticsEvent4("gif_picker");
    public static final AnalyticsEvent4 GIF_POST_FUNNEL = new AnalyticsEvent4("gif_post_funnel");
    public static final AnalyticsEvent4 GLTF_FUNNEL = new AnalyticsEvent4("gltf_funnel");
    public static final AnalyticsEvent4 GROUPS_DISCOVER_FUNNEL = new AnalyticsEvent4("groups_discover_funnel");
    public static final AnalyticsEvent4 GROUPS_TAB_FUNNEL = new AnalyticsEvent4("groups_tab_funnel");
    public static final AnalyticsEvent4 GROUP_CREATION = new AnalyticsEvent4("group_creation");
    public static final AnalyticsEvent4 GROUP_CREATION_IMPRESSION = new AnalyticsEvent4("group_creation_impression");
    public static final AnalyticsEvent4 GROUP_SETTINGS_FUNNEL = new AnalyticsEvent4("group_settings_funnel");
    public static final AnalyticsEvent4 INTEREST_WIZARD = new AnalyticsEvent4("interest_wizard");
    public static final AnalyticsEvent4 LIVE_EVENT = new AnalyticsEvent4("live_event");
    public static final AnalyticsEvent4 LIVE_SHARE_SHEET = new AnalyticsEvent4("live_share_sheet");
    public static final AnalyticsEvent4 LIVING_ROOM_CREATION = new AnalyticsEvent4("living_room_creation");
    public static final AnalyticsEvent4 LOG_EVENT_TYPE = new AnalyticsEvent4("log_event_type");
    public static final AnalyticsEvent4 LONG_STORY_FUNNEL = new AnalyticsEvent4("long_story_funnel");
    public static final AnalyticsEvent4 MEMBER_REQUEST_QUEUE_VISIT = new AnalyticsEvent4("member_request_queue_visit");
    public static final AnalyticsEvent4 MID_ROLL_OPT_IN = new AnalyticsEvent4("mid_roll_opt_in");
    public static final AnalyticsEvent4 NIEM = new AnalyticsEvent4("niem");
    public static final AnalyticsEvent4 NOTIFICATION_SETTINGS = new AnalyticsEvent4("notification_settings");
    public static final AnalyticsEvent4 NUX_FLOW = new AnalyticsEvent4("nux_flow");
    public static final AnalyticsEvent4 NUX_LOAD_TIMER = new AnalyticsEvent4("nux_load_timer");
    public static final AnalyticsEvent4 NUX_STEP_PRIMARY = new AnalyticsEvent4("nux_step_primary");
    public static final AnalyticsEvent4 NUX_STEP_SECONDARY = new AnalyticsEvent4("nux_step_secondary");
    public static final AnalyticsEvent4 PAGE_CTA_EDIT = new AnalyticsEvent4("page_cta_edit");
    public static final AnalyticsEvent4 PLACE_PICKER = new AnalyticsEvent4("place_picker");
    public static final AnalyticsEvent4 PLAYABLE_ADS = new AnalyticsEvent4("playable_ads");
    public static final AnalyticsEvent4 POLL_EVENT = new AnalyticsEvent4("poll_event");
    public static final AnalyticsEvent4 QR_CODE = new AnalyticsEvent4("qr_code");
    public static final AnalyticsEvent4 QR_CODE_FUNNEL = new AnalyticsEvent4("qr_code_funnel");
    public static final AnalyticsEvent4 RAPID_REPORTING_FUNNEL = new AnalyticsEvent4("rapid_reporting_funnel");
    public static final AnalyticsEvent4 REPORT_EVENT = new AnalyticsEvent4("report_event");
    public static final AnalyticsEvent4 RESHARE_SHEET_FUNNEL = new AnalyticsEvent4("reshare_sheet_funnel");
    public static final AnalyticsEvent4 SAVE_FLOW = new AnalyticsEvent4("save_flow");
    public static final AnalyticsEvent4 SAVE_FUNNEL = new AnalyticsEvent4("save_funnel");
    public static final AnalyticsEvent4 SCAN_CLICK = new AnalyticsEvent4("scan_click");
    public static final AnalyticsEvent4 SCREEN_RECORDER_FUNNEL = new AnalyticsEvent4("screen_recorder_funnel");
    public static final AnalyticsEvent4 SEE_ALL_CLICK = new AnalyticsEvent4("see_all_click");
    public static final AnalyticsEvent4 SESSION = new AnalyticsEvent4("session");
    public static final AnalyticsEvent4 SESSION_EVENT = new AnalyticsEvent4("session_event");
    public static final AnalyticsEvent4 SHARE_SHEET_FUNNEL = new AnalyticsEvent4("share_sheet_funnel");
    public static final AnalyticsEvent4 SNACKBAR_VIEW = new AnalyticsEvent4("snackbar_view");
    public static final AnalyticsEvent4 SOCAL_MAP = new AnalyticsEvent4("socal_map");
    public static final AnalyticsEvent4 SOCAL_MAP_FUNNEL = new AnalyticsEvent4("socal_map_funnel");
    public static final AnalyticsEvent4 STAGING_GROUND = new AnalyticsEvent4("staging_ground");
    public static final AnalyticsEvent4 STAGING_GROUND_SHOWN = new AnalyticsEvent4("staging_ground_shown");
    public static final AnalyticsEvent4 STEP_IMPRESSION_EVENT = new AnalyticsEvent4("step_impression_event");
    public static final AnalyticsEvent4 SUGGEST_EDITS_UPSELL_CLICKED = new AnalyticsEvent4("suggest_edits_upsell_clicked");
    public static final AnalyticsEvent4 THREAD_PICKER = new AnalyticsEvent4("thread_picker");
    public static final AnalyticsEvent4 TOGGLE_STATE = new AnalyticsEvent4("toggle_state");
    public static final AnalyticsEvent4 WATCH_PARTY = new AnalyticsEvent4("watch_party");
    public static final AnalyticsEvent4 WELCOME_VIEWED = new AnalyticsEvent4("welcome_viewed");
    public static final AnalyticsEvent4 WIZARD_PICKER_SHOW = new AnalyticsEvent4("wizard_picker_show");
    public static final AnalyticsEvent4 ZERO_BALANCE_UPSELL = new AnalyticsEvent4("zero_balance_upsell");
    public static final AnalyticsEvent4 screenView = new AnalyticsEvent4("screen_view");

    private AnalyticsEvent5() {
    }
}
