/*
 * Turns a free-form save-surface string into the name of a GraphQLSaveSurface constant, and falls
 * back to "UNKNOWN" when nothing matches. A string that the enum lookup already recognises comes
 * back unchanged. Any other string is lower-cased and compared first against keys read from the
 * string tables, then against the literal labels of a switch. Each route ends in a return, so the
 * first match decides the result and later checks never run. The class holds no state, so calls
 * can come in any order.
 */
package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLSaveSurface;

import java.util.Locale;

/** Maps save-surface strings to GraphQLSaveSurface enum names. */
public final class SaveSurfaceNames {

  /**
   * The input may be in any case, because only the enum lookup sees it as given and every later
   * check uses its lower-cased copy. For example, "Mobile_Search" becomes "mobile_search"; if no
   * table key equals that, the switch returns "SEARCH". A null input, an unmatched input and the
   * literal "unknown" all return "UNKNOWN", so a caller cannot tell these three apart from the
   * result.
   */
  public static String toSurfaceEnumName(String surfaceUpperCase) {
    // Null skips every lookup and reaches the final return of "UNKNOWN", so the lower-casing and
    // the switch below never see null.
    if (surfaceUpperCase != null) {
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed in as the fallback, and the result is compared
      // against that same value just below to decide whether the string was recognised.
      final GraphQLSaveSurface saveSurface =
          (GraphQLSaveSurface) EnumHelper.A00(surfaceUpperCase, GraphQLSaveSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      // Any result other than the fallback returns the caller's string as given, without
      // upper-casing it or changing it in any way.
      if (saveSurface != GraphQLSaveSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
        // already a valid surface name
        return surfaceUpperCase;
      }

      // Locale.US keeps lower-casing independent of the device locale. Under a Turkish locale, for
      // example, "I" would lower-case to a dotless i and fail to match the ASCII keys and labels
      // below.
      final String lowerCaseSurface = surfaceUpperCase.toLowerCase(Locale.US);

      // Keys taken from the string tables can't be case labels.
      if (lowerCaseSurface.equals(StringTable.$const$string(203))) {
        // The table checks run in source order before the switch. If a string equals more than one
        // key, the earliest check wins.
        return "AFTER_PARTY";
      }
      if (lowerCaseSurface.equals(ConstantStrings.$const$string(706))) {
        return "DASHBOARD";
      }
      if (lowerCaseSurface.equals(StringTable.$const$string(241))) {
        return "EVENT_PERMALINK";
      }
      if (lowerCaseSurface.equals(StringTable.$const$string(828))) {
        return "EVENTS_DASHBOARD";
      }
      if (lowerCaseSurface.equals(StringConstants5.$const$string(897))) {
        return "FEED_CHAINING_BOX";
      }
      if (lowerCaseSurface.equals(StringTable.$const$string(274))) {
        return "LOCAL_SURFACE";
      }
      if (lowerCaseSurface.equals(StringConstants5.$const$string(900))) {
        return "STORY";
      }
      if (lowerCaseSurface.equals(StringConstants5.$const$string(892))
          || lowerCaseSurface.equals(StringTable.$const$string(1024))) {
        // Two separate table keys both lead to "PAGE_PROFILE".
        return "PAGE_PROFILE";
      }
      if (lowerCaseSurface.equals(StringTable.$const$string(1025))) {
        return "STORY_GROUP";
      }
      if (lowerCaseSurface.equals(StringTable.$const$string(1026))) {
        // The output here is read from a table rather than written as a literal. The switch cases
        // "mobile_story_permalink" and "story_permalink" return the same table entry.
        return ConstantStrings.$const$string(33);
      }
      if (lowerCaseSurface.equals(StringTable.$const$string(1027))) {
        return "STORY_TIMELINE";
      }
      if (lowerCaseSurface.equals(StringConstants5.$const$string(267))) {
        return "ARTICLE";
      }
      if (lowerCaseSurface.equals(StringConstants5.$const$string(268))) {
        return "EVENT";
      }
      if (lowerCaseSurface.equals(StringConstants5.$const$string(898))) {
        return "NEWSFEED";
      }
      if (lowerCaseSurface.equals(StringConstants5.$const$string(899))) {
        // As with the entry above, the enum name returned here comes from a table lookup, not a
        // literal.
        return StringConstants5.$const$string(62);
      }
      if (lowerCaseSurface.equals(StringConstants2.$const$string(46))) {
        return "VIDEO_CHANNEL";
      }
      if (lowerCaseSurface.equals(ConstantStrings.$const$string(714))) {
        return "WEB_VIEW";
      }
      if (lowerCaseSurface.equals(StringTable.$const$string(284))) {
        return "OFFERS_WALLET";
      }
      if (lowerCaseSurface.equals(StringTable.$const$string(1077))) {
        return "PAGE_SEE_ALL_REVIEWS";
      }
      if (lowerCaseSurface.equals(StringConstants5.$const$string(1019))) {
        return "SHARE_DIALOG";
      }
      if (lowerCaseSurface.equals(StringConstants3.$const$string(265))) {
        // This is the last table check. A string that matched none of the keys falls through to
        // the switch.
        return "SOCIAL_PLUGIN";
      }

      // The switch compares against the lower-cased copy, so every label is lower-case. The null
      // check above keeps the switch from throwing on a null selector.
      switch (lowerCaseSurface) {
        case "activity_log":
          return "ACTIVITY_LOG";
        case "ad_activity":
          return "AD_ACTIVITY";
        case "airport_saved_place_notif":
          return "AIRPORT_SAVED_PLACE_NOTIF";
        case "apple_tv_player_view_controls":
          return "APPLE_TV_PLAYER_VIEW_CONTROLS";
        // The plain, mobile and native forms all collapse to one surface name. Several groups
        // below follow the same pattern.
        case "bookmark":
        case "mobile_bookmark":
        case "native_bookmark":
          return "BOOKMARK";
        case "browser_saved_list":
          return "BROWSER_SAVED_LIST";
        case "campfire_note":
          return "CAMPFIRE_NOTE";
        case "city_guides":
          return "CITY_GUIDES";
        case "crisis_page":
          return "CRISIS_PAGE";
        // These four labels share "DASHBOARD" with the table check for that name. Whichever test
        // matches first returns it.
        case "dashboard":
        case "mobile_saved_dashboard":
        case "mbasic_saved_dashboard":
        case "save_dashboard":
          return "DASHBOARD";
        case "native_saved_dashboard_video_channel":
          return "DASHBOARD_VIDEO_CHANNEL";
        case "dashboard_all_saves":
          return "DASHBOARD_ALL_SAVES";
        case "dummy_story":
        case "mobile_dummy_story":
        case "mbasic_dummy_story":
        case "native_dummy_story":
          return "DUMMY_STORY";
        case "embedded_video":
          return "EMBEDDED_VIDEO";
        case "events_unknown":
          return "EVENTS_UNKNOWN";
        // This label returns the same name as the table check for "FEED_CHAINING_BOX". The table
        // check runs first, so it is the one that fires if its key equals this string.
        case "feed_chaining_box":
          return "FEED_CHAINING_BOX";
        case "friend_about_page":
        case "native_friend_about_page":
          return "FRIEND_ABOUT_PAGE";
        case "friend_list":
          return "FRIEND_LIST";
        case "galahad_minimall":
          return "GALAHAD_MINIMALL";
        case "hovercard":
          return "HOVERCARD";
        case "instant_game_arcade_menu_bar":
          return "INSTANT_GAME_ARCADE_MENU_BAR";
        case "job_opening":
          return "JOB_OPENING";
        case "led_feed_unit":
          return "LED_FEED_UNIT";
        case "led_story":
          return "LED_STORY";
        case "local_serp":
          return "LOCAL_SERP";
        case "m_info_request_suggestions":
          return "M_INFO_REQUEST_SUGGESTIONS";
        // "mbasic_story" returns "STORY", the same result as the "story" and "mobile_story" group
        // further down.
        case "mbasic_story":
          return "STORY";
        case "messenger_dot_com_message":
          return "MESSENGER_DOT_COM_MESSAGE";
        case "mobile_netego":
        case "native_netego":
        case "netego":
          return "NETEGO";
        case "mobile_nonself_about":
          return "NONSELF_ABOUT";
        case "mobile_nonself_collection":
          return "NONSELF_COLLECTION";
        case "mobile_nonself_og_section":
          return "NONSELF_OG_SECTION";
        // These labels return the same table-held name as the table check above, so both routes
        // give an identical result.
        case "mobile_story_permalink":
        case "story_permalink":
          return ConstantStrings.$const$string(33);
        case "mobile_story_timeline":
          return "STORY_TIMELINE";
        case "mbasic_profile_page":
          return "PROFILE_PAGE";
        case "mobile_timeline":
          return "TIMELINE";
        case "native_article_note":
          return "ARTICLE_NOTE";
        case "mobile_story_event":
        case "native_story_event":
        case "story_event":
          return "STORY_EVENT";
        case "mobile_story_group":
        case "story_group":
          return "STORY_GROUP";
        case "native_marketplace_browse_tab":
          return "MARKETPLACE_BROWSE_TAB";
        case "native_marketplace_category_feed":
          return "MARKETPLACE_CATEGORY_FEED";
        case "native_marketplace_product_details":
          return "MARKETPLACE_PRODUCT_DETAILS";
        case "native_marketplace_saved_feed":
          return "MARKETPLACE_SAVED_FEED";
        case "native_marketplace_search_feed":
          return "MARKETPLACE_SEARCH_FEED";
        case "native_marketplace_rentals_category_feed_megaphone_nux":
          return "MARKETPLACE_RENTALS_CATEGORY_FEED_MEGAPHONE_NUX";
        case "native_messenger_message":
          return "MESSENGER_MESSAGE";
        case "native_messenger_web_view":
          return "MESSENGER_WEB_VIEW";
        case "native_notifications_tab":
          return "NOTIFICATIONS_TAB";
        // "PRODUCT_DETAILS_PAGE" is also reached from the plain "product_details_page" label
        // further down.
        case "native_product_details_page":
        case "mobile_product_details_page":
          return "PRODUCT_DETAILS_PAGE";
        case "native_reaction":
          return "REACTION";
        case "native_video_channel":
          return "VIDEO_CHANNEL";
        case "native_video_home_tab":
          return "VIDEO_HOME_TAB";
        case "native_saved_notification_items_unit":
          return "NOTIFICATION_ITEMS_UNIT";
        // "SEARCH" also comes from the plain "search" label further down, so three inputs share
        // this result.
        case "native_search":
        case "mobile_search":
          return "SEARCH";
        case "native_share_extension":
          return "SHARE_EXTENSION";
        case "note_compose_view":
          return "NOTE_COMPOSE_VIEW";
        case "notification_hub_story_header":
          return "NOTIFICATION_HUB_STORY_HEADER";
        case "owned_page":
          return "OWNED_PAGE";
        case "page_post":
          return "PAGE_POST";
        case "page_review_tab":
          return "PAGE_REVIEW_TAB";
        case "pages_videos_tab_search":
          return "PAGES_VIDEOS_TAB_SEARCH";
        case "place_visit_updater":
          return "PLACE_VISIT_UPDATER";
        case "product_details_page":
          return "PRODUCT_DETAILS_PAGE";
        case "psp":
          return "PSP";
        case "reminder_modal":
          return "REMINDER_MODAL";
        case "samsung_player_view_controls":
          return "SAMSUNG_PLAYER_VIEW_CONTROLS";
        case "save_collection_recommendations_embedded_view":
          return "SAVE_COLLECTION_RECOMMENDATIONS_EMBEDDED_VIEW";
        case "save_collection_recommendations_view":
          return "SAVE_COLLECTION_RECOMMENDATIONS_VIEW";
        case "save_content_discovery_results_view":
          return "SAVE_CONTENT_DISCOVERY_RESULTS_VIEW";
        case "save_content_discovery_saved_items_view":
          return "SAVE_CONTENT_DISCOVERY_SAVED_ITEMS_VIEW";
        case "save_count_dialog":
          return "SAVE_COUNT_DIALOG";
        case "save_dashboard_recommendations_feed_view":
          return "SAVE_DASHBOARD_RECOMMENDATIONS_FEED_VIEW";
        case "save_dashboard_recommendations_grid_view":
          return "SAVE_DASHBOARD_RECOMMENDATIONS_GRID_VIEW";
        case "save_dashboard_recommendations_list_view":
          return "SAVE_DASHBOARD_RECOMMENDATIONS_LIST_VIEW";
        case "save_fallback_recommendations_view":
          return "SAVE_FALLBACK_RECOMMENDATIONS_VIEW";
        case "save_for_chrome":
          return "SAVE_FOR_CHROME";
        case "save_list_collaborators_add_view":
          return "SAVE_LIST_COLLABORATORS_ADD_VIEW";
        case "save_list_collaborators_view":
          return "SAVE_LIST_COLLABORATORS_VIEW";
        case "save_no_fallback_recommendations_view":
          return "SAVE_NO_FALLBACK_RECOMMENDATIONS_VIEW";
        // The "save_" prefix is dropped here: "save_search_dashboard" maps to "SEARCH_DASHBOARD",
        // not to a name with the prefix kept.
        case "save_search_dashboard":
          return "SEARCH_DASHBOARD";
        case "save_settings_dashboard":
          return "SETTINGS_DASHBOARD";
        case "saved_email_reminder":
          return "SAVED_EMAIL_REMINDER";
        // For the notification labels, "saved_" is dropped in the same way, so
        // "saved_heavy_reminder_notif" yields "HEAVY_REMINDER_NOTIF".
        case "saved_heavy_reminder_notif":
          return "HEAVY_REMINDER_NOTIF";
        case "saved_item_followup":
          return "SAVED_ITEM_FOLLOWUP";
        case "saved_light_reminder_notif":
          return "LIGHT_REMINDER_NOTIF";
        case "saved_link_item_in_app_browser":
          return "SAVED_LINK_ITEM_IN_APP_BROWSER";
        case "saved_list_landing_view":
          return "SAVED_LIST_LANDING_VIEW";
        case "saved_list_toast_nux":
          return "SAVED_LIST_TOAST_NUX";
        case "saved_list_toast":
          return "SAVED_LIST_TOAST";
        case "saved_lists_see_all_view":
          return "SAVED_LISTS_SEE_ALL_VIEW";
        case "saved_off_fb_notif":
          return "OFF_FB_NOTIF";
        case "saved_products_notif":
          return "PRODUCTS_NOTIF";
        case "saved_products_price_drop_notif":
          return "PRODUCTS_PRICE_DROP_NOTIF";
        case "saved_reminder_modal":
          return "SAVED_REMINDER_MODAL";
        case "search":
          return "SEARCH";
        case "single_save_recommendations_grid_view":
          return "SINGLE_SAVE_RECOMMENDATIONS_GRID_VIEW";
        case "single_save_recommendations_feed_view":
          return "SINGLE_SAVE_RECOMMENDATIONS_FEED_VIEW";
        case "single_save_recommendations_view":
          return "SINGLE_SAVE_RECOMMENDATIONS_VIEW";
        case "snowlift":
          return "SNOWLIFT";
        case "spotlight":
          return "SPOTLIGHT";
        case "story_fundraiser_page":
          return "STORY_FUNDRAISER_PAGE";
        case "story":
        case "mobile_story":
          return "STORY";
        case "story_timeline":
          return "STORY_TIMELINE";
        case "timeline_map":
          return "TIMELINE_MAP";
        case "unit_test":
          return "UNIT_TEST";
        // An explicit "unknown" returns the same value as the default branch and the null path.
        case "unknown":
          return "UNKNOWN";
        case "vertex_page":
          return "VERTEX_PAGE";
        case "watch_save_dashboard":
          return "WATCH_SAVE_DASHBOARD";
        case "qp_story":
          return "QP_STORY";
        // Any non-null string that matched no enum constant, table key or label ends here.
        default:
          return "UNKNOWN";
      }
    }
    // This return is reached only when the input is null.
    return "UNKNOWN";
  }

}
