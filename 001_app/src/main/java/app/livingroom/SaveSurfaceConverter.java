/*
 * Turns a free-form save-surface string into a canonical upper-case name, keeping no state of its
 * own. A null input becomes "UNKNOWN". Input that the GraphQLSaveMechanism lookup recognises is
 * returned exactly as given. Anything else is lower-cased and looked up in a fixed table. Most
 * entries simply upper-case the input, but a few fold aliases or different spellings into one
 * name. The default branch compares the input against pooled strings, and input that matches
 * nothing becomes "UNKNOWN".
 */
package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLSaveMechanism;

import java.util.Locale;

/**
 * Has no fields, and its one static method works only from its argument and the lookup helpers it
 * reads, so nothing needs to be set up or called first.
 */
public final class SaveSurfaceConverter {
    /**
     * There are three ways out: "UNKNOWN" for null, the untouched input when the enum lookup
     * recognises it, or the value the lower-cased lookup table picks. Matching in the table
     * ignores case because the input is lower-cased before the switch, so "Add_Button" and
     * "ADD_BUTTON" reach the same case.
     */
    public static String normalizeSaveSurface(String saveSurface) {
        // Null has to be caught here, because toLowerCase further down would throw
        // NullPointerException on a null input, and so would a switch on a null String.
        if (saveSurface == null) {
            return "UNKNOWN";
        }
        // The lookup falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so any other result means the
        // enum knows the raw input. In that case the original reference is returned with its
        // casing as given, and the table below is skipped. This test runs on the input before
        // lower-casing, so whether "add_button" counts as recognised here depends on how the
        // lookup treats case.
        if (((GraphQLSaveMechanism) EnumHelper.fromString(saveSurface, GraphQLSaveMechanism.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != GraphQLSaveMechanism.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            return saveSurface;
        }
        // Locale.US fixes the lower-casing rules so they do not change with the device locale.
        // Under a Turkish locale, for example, "I" would lower-case to a dotless i, and labels
        // such as "LIKE_BUTTON" would then miss their "like_button" case.
        String lowerCased = saveSurface.toLowerCase(Locale.US);
        String mapped;
        // Every label is lower-case and must be distinct, because Java rejects duplicate case
        // labels at compile time. Each path assigns mapped before its break, which keeps mapped
        // definitely assigned for the return at the bottom. A new entry needs its own break, or it
        // falls through and its value gets overwritten by the next case.
        switch (lowerCased) {
            // This group of reminder options maps one to one. "remind_later_today_option" becomes
            // "REMIND_LATER_TODAY_OPTION", the same text in upper case.
            case "remind_later_today_option":
                mapped = "REMIND_LATER_TODAY_OPTION";
                break;
            // Here the output is not a plain upper-casing: the word "in" is dropped.
            // "Remind_In_One_Day_Option" lower-cases to "remind_in_one_day_option" and returns
            // "REMIND_ONE_DAY_OPTION". The two-day and one-week options below drop "in" the same
            // way.
            case "remind_in_one_day_option":
                mapped = "REMIND_ONE_DAY_OPTION";
                break;
            case "remind_in_two_days_option":
                mapped = "REMIND_TWO_DAYS_OPTION";
                break;
            case "remind_in_one_week_option":
                mapped = "REMIND_ONE_WEEK_OPTION";
                break;
            case "remind_custom_time_option":
                mapped = "REMIND_CUSTOM_TIME_OPTION";
                break;
            // "remove_option" maps to "REMOVE_OPTION", which is not the same name that
            // "mobile_remove" gives further down.
            case "remove_option":
                mapped = "REMOVE_OPTION";
                break;
            case "remind_default_time_option":
                mapped = "REMIND_DEFAULT_TIME_OPTION";
                break;
            case "reminder_snackbar_button":
                mapped = "REMINDER_SNACKBAR_BUTTON";
                break;
            case "reminder_switch":
                mapped = "REMINDER_SWITCH";
                break;
            // From here the table runs mostly alphabetically, and each label maps to its own
            // upper-cased text, such as "action_hook" to "ACTION_HOOK".
            case "action_hook":
                mapped = "ACTION_HOOK";
                break;
            case "add_button":
                mapped = "ADD_BUTTON";
                break;
            case "add_contributors_cancel_button":
                mapped = "ADD_CONTRIBUTORS_CANCEL_BUTTON";
                break;
            case "add_contributor_typeahead":
                mapped = "ADD_CONTRIBUTOR_TYPEAHEAD";
                break;
            case "add_friend_button":
                mapped = "ADD_FRIEND_BUTTON";
                break;
            case "add_friend_option":
                mapped = "ADD_FRIEND_OPTION";
                break;
            case "add_link_snackbar":
                mapped = "ADD_LINK_SNACKBAR";
                break;
            case "add_to_list_button":
                mapped = "ADD_TO_LIST_BUTTON";
                break;
            case "add_to_saved_list":
                mapped = "ADD_TO_SAVED_LIST";
                break;
            case "add_to_saved_list_button":
                mapped = "ADD_TO_SAVED_LIST_BUTTON";
                break;
            case "archive_button":
                mapped = "ARCHIVE_BUTTON";
                break;
            // Two labels share one body here, so both "bookmark_nux" and "mobile_bookmark_nux"
            // return "BOOKMARK_NUX", and the mobile prefix is lost.
            case "bookmark_nux":
            case "mobile_bookmark_nux":
                mapped = "BOOKMARK_NUX";
                break;
            case "bulk_add_button":
                mapped = "BULK_ADD_BUTTON";
                break;
            case "button_nux":
                mapped = "BUTTON_NUX";
                break;
            case "caret":
                mapped = "CARET";
                break;
            case "caret_menu":
                mapped = "CARET_MENU";
                break;
            case "caret_menu_save":
                mapped = "CARET_MENU_SAVE";
                break;
            case "caret_nux_link":
                mapped = "CARET_NUX_LINK";
                break;
            case "caret_nux_photo":
                mapped = "CARET_NUX_PHOTO";
                break;
            case "caret_nux_post":
                mapped = "CARET_NUX_POST";
                break;
            case "caret_nux_video":
                mapped = "CARET_NUX_VIDEO";
                break;
            case "chrome_extension_install_link":
                mapped = "CHROME_EXTENSION_INSTALL_LINK";
                break;
            case "chrome_extension_toast_nux":
                mapped = "CHROME_EXTENSION_TOAST_NUX";
                break;
            case "clickable_content":
                mapped = "CLICKABLE_CONTENT";
                break;
            case "clickable_content_image":
                mapped = "CLICKABLE_CONTENT_IMAGE";
                break;
            case "clickable_content_title":
                mapped = "CLICKABLE_CONTENT_TITLE";
                break;
            case "clickable_notification_content":
                mapped = "CLICKABLE_NOTIFICATION_CONTENT";
                break;
            case "collection_discovery_xout_button":
                mapped = "COLLECTION_DISCOVERY_XOUT_BUTTON";
                break;
            case "contextual_recommendation_action_button":
                mapped = "CONTEXTUAL_RECOMMENDATION_ACTION_BUTTON";
                break;
            case "copy_link_button":
                mapped = "COPY_LINK_BUTTON";
                break;
            case "create_list_menu_button":
                mapped = "CREATE_LIST_MENU_BUTTON";
                break;
            case "create_list_upsell_card":
                mapped = "CREATE_LIST_UPSELL_CARD";
                break;
            case "cta_button":
                mapped = "CTA_BUTTON";
                break;
            case "dashboard_filter_nux":
                mapped = "DASHBOARD_FILTER_NUX";
                break;
            case "dashboard_nux":
                mapped = "DASHBOARD_NUX";
                break;
            case "dashboard_opt_in_nux":
                mapped = "DASHBOARD_OPT_IN_NUX";
                break;
            case "dashboard_opt_in_nux_content":
                mapped = "DASHBOARD_OPT_IN_NUX_CONTENT";
                break;
            // "edit_list_button" has no name of its own. It falls into the next label and returns
            // "RENAME_LIST_MENU_BUTTON", the same as "rename_list_menu_button".
            case "edit_list_button":
            case "rename_list_menu_button":
                mapped = "RENAME_LIST_MENU_BUTTON";
                break;
            case "edit_menu":
                mapped = "EDIT_MENU";
                break;
            case "end_of_content_search_button":
                mapped = "END_OF_CONTENT_SEARCH_BUTTON";
                break;
            case "feed_save_overlay_button_nux":
                mapped = "FEED_SAVE_OVERLAY_BUTTON_NUX";
                break;
            case "filter_button":
                mapped = "FILTER_BUTTON";
                break;
            case "filter_list_button":
                mapped = "FILTER_LIST_BUTTON";
                break;
            case "friend_search_box":
                mapped = "FRIEND_SEARCH_BOX";
                break;
            case "launchpad_button":
                mapped = "LAUNCHPAD_BUTTON";
                break;
            case "learn_more_link":
                mapped = "LEARN_MORE_LINK";
                break;
            case "leave_button":
                mapped = "LEAVE_BUTTON";
                break;
            case "like_button":
                mapped = "LIKE_BUTTON";
                break;
            case "list_upsell_card":
                mapped = "LIST_UPSELL_CARD";
                break;
            case "long_press":
                mapped = "LONG_PRESS";
                break;
            // Entries after this point keep the plain upper-casing pattern until the "mobile_"
            // group, where the prefix is removed.
            case "m_info_request_suggestions":
                mapped = "M_INFO_REQUEST_SUGGESTIONS";
                break;
            case "manage_collaborator_option":
                mapped = "MANAGE_COLLABORATOR_OPTION";
                break;
            case "mark_as_seen_button":
                mapped = "MARK_AS_SEEN_BUTTON";
                break;
            case "mark_as_unseen_button":
                mapped = "MARK_AS_UNSEEN_BUTTON";
                break;
            case "marketplace":
                mapped = "MARKETPLACE";
                break;
            case "marketplace_autocreate":
                mapped = "MARKETPLACE_AUTOCREATE";
                break;
            case "marketplace_with_autocategorization":
                mapped = "MARKETPLACE_WITH_AUTOCATEGORIZATION";
                break;
            case "message_page_button":
                mapped = "MESSAGE_PAGE_BUTTON";
                break;
            // The prefix is dropped, so "mobile_add_button" and "add_button" both produce
            // "ADD_BUTTON", and a caller cannot tell the two apart afterwards.
            case "mobile_add_button":
                mapped = "ADD_BUTTON";
                break;
            // "mobile_remove" returns the bare "REMOVE". That is a different name from the
            // "REMOVE_OPTION" that "remove_option" gives.
            case "mobile_remove":
                mapped = "REMOVE";
                break;
            // The prefix is dropped again: "mobile_video_channel_button_nux" returns
            // "VIDEO_CHANNEL_BUTTON_NUX", and the next case turns "mobile_video_home_tab_nux" into
            // "VIDEO_HOME_TAB_NUX".
            case "mobile_video_channel_button_nux":
                mapped = "VIDEO_CHANNEL_BUTTON_NUX";
                break;
            case "mobile_video_home_tab_nux":
                mapped = "VIDEO_HOME_TAB_NUX";
                break;
            case "more_button":
                mapped = "MORE_BUTTON";
                break;
            case "move_to_saved_list":
                mapped = "MOVE_TO_SAVED_LIST";
                break;
            case "nav_bar_search_button":
                mapped = "NAV_BAR_SEARCH_BUTTON";
                break;
            case "navigation_chevron":
                mapped = "NAVIGATION_CHEVRON";
                break;
            case "news_feed_ufi":
                mapped = "NEWS_FEED_UFI";
                break;
            case "no_content_search_button":
                mapped = "NO_CONTENT_SEARCH_BUTTON";
                break;
            case "note_add_button":
                mapped = "NOTE_ADD_BUTTON";
                break;
            case "note_edit_button":
                mapped = "NOTE_EDIT_BUTTON";
                break;
            case "note_cancel_button":
                mapped = "NOTE_CANCEL_BUTTON";
                break;
            case "note_save_button":
                mapped = "NOTE_SAVE_BUTTON";
                break;
            case "notification_hub_story_header":
                mapped = "NOTIFICATION_HUB_STORY_HEADER";
                break;
            case "observer":
                mapped = "OBSERVER";
                break;
            case "offer_claim":
                mapped = "OFFER_CLAIM";
                break;
            case "offline_toast":
                mapped = "OFFLINE_TOAST";
                break;
            case "offline_toggle_button":
                mapped = "OFFLINE_TOGGLE_BUTTON";
                break;
            case "omni_m_suggestion":
                mapped = "OMNI_M_SUGGESTION";
                break;
            case "only_me_sharer_nux":
                mapped = "ONLY_ME_SHARER_NUX";
                break;
            case "overlay_toggle_button":
                mapped = "OVERLAY_TOGGLE_BUTTON";
                break;
            case "owned_page":
                mapped = "OWNED_PAGE";
                break;
            case "page_actionbar_button_nux":
                mapped = "PAGE_ACTIONBAR_BUTTON_NUX";
                break;
            case "pages_videos_tab_search":
                mapped = "PAGES_VIDEOS_TAB_SEARCH";
                break;
            // This label breaks the alphabetical order. That has no effect on matching, because a
            // String switch picks its case by value, not by position.
            case "suggested_collection_bottom_sheet":
                mapped = "SUGGESTED_COLLECTION_BOTTOM_SHEET";
                break;
            case "reminder_story":
                mapped = "REMINDER_STORY";
                break;
            case "remove_from_saved_list_button":
                mapped = "REMOVE_FROM_SAVED_LIST_BUTTON";
                break;
            case "remove_from_saved_list_x_button":
                mapped = "REMOVE_FROM_SAVED_LIST_X_BUTTON";
                break;
            case "remove_highlight":
                mapped = "REMOVE_HIGHLIGHT";
                break;
            case "right_click":
                mapped = "RIGHT_CLICK";
                break;
            case "sales_promo":
                mapped = "SALES_PROMO";
                break;
            case "save_ads_banner":
                mapped = "SAVE_ADS_BANNER";
                break;
            case "save_count":
                mapped = "SAVE_COUNT";
                break;
            case "save_for_vr_button":
                mapped = "SAVE_FOR_VR_BUTTON";
                break;
            case "save_option_menu_nux":
                mapped = "SAVE_OPTION_MENU_NUX";
                break;
            case "saved_add":
                mapped = "SAVED_ADD";
                break;
            case "saved_dashboard_bookmark":
                mapped = "SAVED_DASHBOARD_BOOKMARK";
                break;
            case "saved_notification_card":
                mapped = "SAVED_NOTIFICATION_CARD";
                break;
            case "saved_see_all_lists_view_list_card":
                mapped = "SAVED_SEE_ALL_LISTS_VIEW_LIST_CARD";
                break;
            case "saved_ufi":
                mapped = "SAVED_UFI";
                break;
            case "save_recommendations_hscroll_unit":
                mapped = "SAVE_RECOMMENDATIONS_HSCROLL_UNIT";
                break;
            case "save_recommendations_xout_button":
                mapped = "SAVE_RECOMMENDATIONS_XOUT_BUTTON";
                break;
            case "save_travel_hscroll_unit":
                mapped = "SAVE_TRAVEL_HSCROLL_UNIT";
                break;
            case "save_travel_xout_button":
                mapped = "SAVE_TRAVEL_XOUT_BUTTON";
                break;
            case "screenshot_ad_save":
                mapped = "SCREENSHOT_AD_SAVE";
                break;
            case "screenshot_save_sales_promo":
                mapped = "SCREENSHOT_SAVE_SALES_PROMO";
                break;
            case "search_bar_submit":
                mapped = "SEARCH_BAR_SUBMIT";
                break;
            case "search_button":
                mapped = "SEARCH_BUTTON";
                break;
            case "section_filter_cancel_button":
                mapped = "SECTION_FILTER_CANCEL_BUTTON";
                break;
            case "section_filter_clear_button":
                mapped = "SECTION_FILTER_CLEAR_BUTTON";
                break;
            case "section_filter_close":
                mapped = "SECTION_FILTER_CLOSE";
                break;
            case "section_filter_open":
                mapped = "SECTION_FILTER_OPEN";
                break;
            case "section_filter_selected":
                mapped = "SECTION_FILTER_SELECTED";
                break;
            case "see_all_button":
                mapped = "SEE_ALL_BUTTON";
                break;
            case "settings_button":
                mapped = "SETTINGS_BUTTON";
                break;
            case "send_as_message_button":
                mapped = "SEND_AS_MESSAGE_BUTTON";
                break;
            case "share_button_nux":
                mapped = "SHARE_BUTTON_NUX";
                break;
            case "share_menu_button":
                mapped = "SHARE_MENU_BUTTON";
                break;
            case "share_save":
                mapped = "SHARE_SAVE";
                break;
            case "social_context_row":
                mapped = "SOCIAL_CONTEXT_ROW";
                break;
            case "story_bumped":
                mapped = "STORY_BUMPED";
                break;
            case "swiper_like_button":
                mapped = "SWIPER_LIKE_BUTTON";
                break;
            case "travel_discover_destination_button":
                mapped = "TRAVEL_DISCOVER_DESTINATION_BUTTON";
                break;
            case "ufi_action_link":
                mapped = "UFI_ACTION_LINK";
                break;
            case "unarchive_button":
                mapped = "UNARCHIVE_BUTTON";
                break;
            case "undo_button":
                mapped = "UNDO_BUTTON";
                break;
            case "unlike_button":
                mapped = "UNLIKE_BUTTON";
                break;
            // An explicit "unknown" input gives the same "UNKNOWN" as a null input and as an input
            // nothing matches, so the result alone does not show which of these occurred.
            case "unknown":
                mapped = "UNKNOWN";
                break;
            case "unit_test":
                mapped = "UNIT_TEST";
                break;
            case "vertex_page":
                mapped = "VERTEX_PAGE";
                break;
            case "video_download_button":
                mapped = "VIDEO_DOWNLOAD_BUTTON";
                break;
            case "video_pause_resume_download_button":
                mapped = "VIDEO_PAUSE_RESUME_DOWNLOAD_BUTTON";
                break;
            case "video_watch":
                mapped = "VIDEO_WATCH";
                break;
            case "view_post":
                mapped = "VIEW_POST";
                break;
            case "view_save_recommendations_post_consume":
                mapped = "VIEW_SAVE_RECOMMENDATIONS_POST_CONSUME";
                break;
            case "view_save_recommendations_save_menu":
                mapped = "VIEW_SAVE_RECOMMENDATIONS_SAVE_MENU";
                break;
            case "watch_queue":
                mapped = "WATCH_QUEUE";
                break;
            case "xout_button":
                mapped = "XOUT_BUTTON";
                break;
            // This is the last literal case. Any lower-cased input not listed above goes on to the
            // default branch.
            case "fixing_data":
                mapped = "FIXING_DATA";
                break;
            // The checks here run in order and the first equal string wins. Each check compares
            // the lower-cased input, so a pooled value matches only when it is equal to that
            // lower-cased form.
            default:
                // Pooled strings are not compile-time constants, so they cannot be case labels.
                if (lowerCased.equals(StringTable.get(621))) {
                    // When the first pooled string matches, the result is the literal
                    // "ACTIONBAR_BUTTON". The branches up to "EDIT_BUTTON" follow the same
                    // pattern, each with its own pool index.
                    mapped = "ACTIONBAR_BUTTON";
                } else if (lowerCased.equals(StringTable.get(217))) {
                    mapped = "CAMPAIGN";
                } else if (lowerCased.equals(StringTable.get(752))) {
                    mapped = "CONTEXT_ITEM";
                } else if (lowerCased.equals(StringTable.get(333))) {
                    mapped = "DELETE_BUTTON";
                } else if (lowerCased.equals(ConstantStrings.get(143))) {
                    mapped = "EDIT_BUTTON";
                } else if (lowerCased.equals(StringConstants2.get(75))) {
                    // This branch reads from StringConstants2 instead of StringTable, so changing
                    // an index here means checking that the entry exists in that particular pool.
                    mapped = "FACEPILE";
                } else if (lowerCased.equals(StringTable.get(1062))) {
                    mapped = "PAGE_EVENTS_LIST";
                } else if (lowerCased.equals(StringTable.get(313))) {
                    mapped = "REVIEW_BUTTON";
                } else if (lowerCased.equals(StringTable.get(127))) {
                    // Unlike its neighbours, this branch takes its result from StringTable as well
                    // as its match. The returned text therefore follows whatever that table entry
                    // holds, and changing the entry changes this output.
                    mapped = StringTable.get(55);
                } else if (lowerCased.equals(StringConstants2.get(292))) {
                    mapped = "SEARCH_BAR";
                } else if (lowerCased.equals(StringTable.get(540))) {
                    // The returned value comes from ConstantStrings, so this output also depends
                    // on a pool entry and not on a literal written here.
                    mapped = ConstantStrings.get(32);
                } else if (lowerCased.equals(StringConstants2.get(42))) {
                    mapped = "SHARE_BUTTON";
                } else if (lowerCased.equals(StringTable.get(315))) {
                    // A match here gives the literal "SNACKBAR". The next branch gives
                    // "TOGGLE_BUTTON", and that is the last named mapping before the fallback.
                    mapped = "SNACKBAR";
                } else if (lowerCased.equals(StringConstants2.get(103))) {
                    mapped = "TOGGLE_BUTTON";
                } else {
                    // This is the catch-all: any non-null input that the enum did not recognise
                    // and that matched no case and no pooled string ends here as "UNKNOWN".
                    mapped = "UNKNOWN";
                }
                break;
        }
        // This is the single exit for every switch outcome. The null check and the enum
        // pass-through are the only earlier returns.
        return mapped;
    }
}
