/*
 * Builds one structured analytics event and fills its fields through small integer selectors
 * rather than key strings. create maps a selector to an event name and a fixed index. It asks the
 * supplied AnalyticsEventFactory3 for the event and wraps it in a USLEBaseShape whose eventIndex
 * keeps that index. Each of the eight typed set methods maps its own selector to a field key,
 * either a literal or the result of a lookup call, hands the value to the matching inherited put
 * method and returns this, so calls chain. The with methods forward to the set methods, while
 * addExtra and the String-keyed withBoolean write under caller-given keys. Every switch sends 0
 * and any unknown selector to a default, so a wrong number is written somewhere instead of
 * failing.
 */
package com.facebook.analytics.structuredlogger.base;

import app.livingroom.StringConstants3;
import app.livingroom.StringConstants2;
import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.AnalyticsEventFactory3;
import app.livingroom.ConstantStrings;
import app.livingroom.ExtensibleEvent;
import app.livingroom.StringPool;
import app.livingroom.StringTable;
import java.util.List;
import java.util.Map;

/**
 * Apart from eventIndex, this class holds no state of its own; field values reach the builder only
 * through its put methods. Selector numbers are scoped to one method, so the same number names
 * unrelated keys in different setters. For example, 20 is "duration" in setInteger, "is_breaking"
 * in setBoolean and "article_chaining_ID" in setString. A caller has to pair each number with the
 * right setter.
 */
public class USLEBaseShape extends AnalyticsEventBuilder implements ExtensibleEvent {
    /**
     * create stores values from 0, for the default event, up to 829, for selector 65, but the
     * public constructors accept any int. The field is assigned once in the primary constructor
     * and no method in this class reads it, so its meaning rests on the code that reads the public
     * field.
     */
    public final int eventIndex;

    /**
     * Primary constructor: it hands the event to the builder superclass first, as Java requires,
     * and then records the index. There is no range check on i, so a direct caller can store an
     * index that create would never produce.
     */
    public USLEBaseShape(AnalyticsEvent3 analyticsEvent, int i) {
        super(analyticsEvent);
        this.eventIndex = i;
    }

    /**
     * Adapts a plain AnalyticsEvent through AnalyticsEvent3.of and delegates to the primary
     * constructor, so eventIndex is assigned in one place only. The static type of the first
     * argument decides at compile time which of the two constructors runs.
     */
    public USLEBaseShape(AnalyticsEvent analyticsEvent, int i) {
        this(AnalyticsEvent3.of(analyticsEvent), i);
    }

    /**
     * Used in place of the constructors: it maps selector i (1 to 65) to an event name and an
     * index, creates the event through the supplied factory and wraps it. Example: create(f, 3)
     * calls f.newEvent("android_app_choreographer") and returns a shape with eventIndex 25.
     * create(f, 0), create(f, 66) and create(f, -1) all fall to the default event with eventIndex
     * 0.
     */
    public static USLEBaseShape create(AnalyticsEventFactory3 analyticsEventFactory3, int i) {
        AnalyticsEvent3 newEvent;
        int index;
        // Each case assigns both newEvent and index before breaking, so the pair always travels
        // together. Java's definite-assignment rule means a new case that forgets either local
        // will not compile, because the return uses both. Callers pass these numbers directly, so
        // renumbering a case or inserting one in the middle would silently send existing calls to
        // a different event.
        switch (i) {
            case 1:
                // Selector 1 is one of four cases (1, 26, 46 and 60) whose name comes from a
                // lookup call rather than a literal. Its index of 4 is hard-coded and does not
                // depend on what StringTable.lookup(594) returns; the lookup runs on every call
                // that reaches this case.
                newEvent = analyticsEventFactory3.newEvent(StringTable.lookup(594));
                index = 4;
                break;
            case 2:
                // Among the literal names, both the names and the indices rise from case to case:
                // "afx_feature_limit_update_limits" at 17 up to "wagers" at 829. The default name
                // sorts before all of them and takes index 0. Placing a new case to match keeps
                // that pattern, but nothing in the code checks it.
                newEvent = analyticsEventFactory3.newEvent("afx_feature_limit_update_limits");
                index = 17;
                break;
            case 3:
                newEvent = analyticsEventFactory3.newEvent("android_app_choreographer");
                index = 25;
                break;
            case 4:
                newEvent = analyticsEventFactory3.newEvent("android_facecast_announcement_event");
                index = 27;
                break;
            case 5:
                newEvent = analyticsEventFactory3.newEvent("android_live_wallpaper_error");
                index = 33;
                break;
            case 6:
                newEvent = analyticsEventFactory3.newEvent("android_live_wallpaper_start_switch");
                index = 35;
                break;
            case 7:
                newEvent = analyticsEventFactory3.newEvent("android_photos_consumption");
                index = 41;
                break;
            case 8:
                newEvent = analyticsEventFactory3.newEvent("android_sapienz_user_event");
                index = 42;
                break;
            case 9:
                newEvent = analyticsEventFactory3.newEvent("android_sound_player_event");
                index = 49;
                break;
            case 10:
                newEvent = analyticsEventFactory3.newEvent("avatar_editor_open");
                index = 74;
                break;
            case 11:
                newEvent = analyticsEventFactory3.newEvent("avatar_sticker_send");
                index = 83;
                break;
            case 12:
                newEvent = analyticsEventFactory3.newEvent("bi_ad_preferences_debug_events");
                index = 89;
                break;
            case 13:
                newEvent = analyticsEventFactory3.newEvent("bi_ad_preferences_events");
                index = 90;
                break;
            case 14:
                newEvent = analyticsEventFactory3.newEvent("bi_mlex_feedback_issue");
                index = 91;
                break;
            case 15:
                newEvent = analyticsEventFactory3.newEvent("bottomsheet_message_send");
                index = 103;
                break;
            case 16:
                newEvent = analyticsEventFactory3.newEvent("confirmation_event");
                index = 155;
                break;
            case 17:
                newEvent = analyticsEventFactory3.newEvent("creation_camera_roll");
                index = 161;
                break;
            case 18:
                newEvent = analyticsEventFactory3.newEvent("daily_laugh_event");
                index = 180;
                break;
            case 19:
                newEvent = analyticsEventFactory3.newEvent("dod_metadata_prefetch_download_succeeded");
                index = 220;
                break;
            case 20:
                newEvent = analyticsEventFactory3.newEvent("external_share_tracking_event");
                index = 247;
                break;
            case 21:
                newEvent = analyticsEventFactory3.newEvent("facecast_comment_translation_toggled");
                index = 249;
                break;
            case 22:
                newEvent = analyticsEventFactory3.newEvent("fb4a_carrier_signal_v2_run");
                index = 257;
                break;
            case 23:
                newEvent = analyticsEventFactory3.newEvent("fbvp_playback_debug");
                index = 293;
                break;
            case 24:
                newEvent = analyticsEventFactory3.newEvent("feed_chevron");
                index = 295;
                break;
            case 25:
                newEvent = analyticsEventFactory3.newEvent("gpymi_feed_unit");
                index = 333;
                break;
            case 26:
                // Same pattern as selector 1: the name is the result of
                // ConstantStrings.getString(609), and the index 339 is fixed here regardless of what
                // that returns.
                newEvent = analyticsEventFactory3.newEvent(ConstantStrings.getString(609));
                index = 339;
                break;
            case 27:
                newEvent = analyticsEventFactory3.newEvent("groups_discover_tab_action");
                index = 365;
                break;
            case 28:
                newEvent = analyticsEventFactory3.newEvent("groups_member_picker_action");
                index = 374;
                break;
            case 29:
                newEvent = analyticsEventFactory3.newEvent("groups_member_picker_navigation");
                index = 375;
                break;
            case 30:
                newEvent = analyticsEventFactory3.newEvent("groups_set_promotion_unit_event");
                index = 383;
                break;
            case 31:
                newEvent = analyticsEventFactory3.newEvent("groups_tab_to_group_mall_event");
                index = 396;
                break;
            case 32:
                newEvent = analyticsEventFactory3.newEvent("highlighted_reactors_impression");
                index = 410;
                break;
            case 33:
                newEvent = analyticsEventFactory3.newEvent("inappupdate_cancel_update_click");
                index = 416;
                break;
            case 34:
                newEvent = analyticsEventFactory3.newEvent("infeed_guide_suggestion_nw_request");
                index = 432;
                break;
            case 35:
                newEvent = analyticsEventFactory3.newEvent("instant_games_interactive_poll_event");
                index = 447;
                break;
            case 36:
                newEvent = analyticsEventFactory3.newEvent("jio_pna_qp");
                index = 455;
                break;
            case 37:
                newEvent = analyticsEventFactory3.newEvent("live_video_viewer");
                index = 468;
                break;
            case 38:
                newEvent = analyticsEventFactory3.newEvent("living_room");
                index = 469;
                break;
            case 39:
                newEvent = analyticsEventFactory3.newEvent("marketplace_click");
                index = 491;
                break;
            case 40:
                newEvent = analyticsEventFactory3.newEvent("messenger_ads_ice_breaker_click");
                index = 506;
                break;
            case 41:
                newEvent = analyticsEventFactory3.newEvent("mn_cowatch_event");
                index = 510;
                break;
            case 42:
                newEvent = analyticsEventFactory3.newEvent("music_picker_event");
                index = 514;
                break;
            case 43:
                newEvent = analyticsEventFactory3.newEvent("native_template_web_funnel_action");
                index = 524;
                break;
            case 44:
                newEvent = analyticsEventFactory3.newEvent("notif_abnormal");
                index = 527;
                break;
            case 45:
                newEvent = analyticsEventFactory3.newEvent("notif_debug");
                index = 531;
                break;
            case 46:
                // The name for selector 46 comes from ConstantStrings.getString(730), paired with
                // index 534. Its position in the ascending run of indices is the only link to its
                // neighbours; nothing checks that the looked-up name fits there.
                newEvent = analyticsEventFactory3.newEvent(ConstantStrings.getString(730));
                index = 534;
                break;
            case 47:
                newEvent = analyticsEventFactory3.newEvent("npx_feed_client_events");
                index = 538;
                break;
            case 48:
                newEvent = analyticsEventFactory3.newEvent("page_ig_onboarding_flow_click");
                index = 553;
                break;
            case 49:
                newEvent = analyticsEventFactory3.newEvent("placeholder_seen");
                index = 608;
                break;
            case 50:
                newEvent = analyticsEventFactory3.newEvent("pna_sms_retriever_conf");
                index = 614;
                break;
            case 51:
                newEvent = analyticsEventFactory3.newEvent("react_ota_processing_failed");
                index = 655;
                break;
            case 52:
                newEvent = analyticsEventFactory3.newEvent("rich_text_post");
                index = 675;
                break;
            case 53:
                newEvent = analyticsEventFactory3.newEvent("rti_living_room");
                index = 677;
                break;
            case 54:
                newEvent = analyticsEventFactory3.newEvent("services_booking_mobile_client_event");
                index = 709;
                break;
            case 55:
                newEvent = analyticsEventFactory3.newEvent("share_composer_open_event");
                index = 717;
                break;
            case 56:
                newEvent = analyticsEventFactory3.newEvent("showcase_click");
                index = 720;
                break;
            case 57:
                newEvent = analyticsEventFactory3.newEvent("snoozed_profile_events");
                index = 725;
                break;
            case 58:
                newEvent = analyticsEventFactory3.newEvent("spherical_photo_drag_start");
                index = 730;
                break;
            case 59:
                newEvent = analyticsEventFactory3.newEvent("stonehenge_link_fb_account_v2");
                index = 758;
                break;
            case 60:
                // Selector 60 passes position 0 to StringTable.lookup while its index is 770. The
                // lookup argument and the stored index are separate numbers in every lookup case
                // here: 594 against 4, 609 against 339, 730 against 534 and 0 against 770.
                newEvent = analyticsEventFactory3.newEvent(StringTable.lookup(0));
                index = 770;
                break;
            case 61:
                newEvent = analyticsEventFactory3.newEvent("stories_media_store_actions");
                index = 771;
                break;
            case 62:
                newEvent = analyticsEventFactory3.newEvent("video_player_service_reconnected");
                index = 812;
                break;
            case 63:
                newEvent = analyticsEventFactory3.newEvent("video_poll_interaction");
                index = 813;
                break;
            case 64:
                newEvent = analyticsEventFactory3.newEvent("voyager_permalink_action");
                index = 822;
                break;
            case 65:
                newEvent = analyticsEventFactory3.newEvent("wagers");
                index = 829;
                break;
            // Covers 0, negatives and anything above 65. The default pairs a real event name with
            // index 0, so a bad selector produces a normal-looking event instead of an exception.
            // A caller mistake then shows up only as extra events named
            // "actor_gateway_confirm_dismiss_cancel".
            default:
                newEvent = analyticsEventFactory3.newEvent("actor_gateway_confirm_dismiss_cancel");
                index = 0;
                break;
        }
        // Both locals are definitely assigned at this point, so this is the single exit. The
        // method adds no fields itself; callers add them afterwards through the set, with or
        // addExtra methods on the returned shape.
        return new USLEBaseShape(newEvent, index);
    }

    /**
     * Writes a Boolean field chosen by selector i, 1 to 68; any other value, including 0, uses the
     * key from StringTable.lookup(664). Example: setBoolean(true, 34) writes true under "is_live"
     * and returns this. That allows chains such as create(f, 37).setBoolean(true,
     * 34).setInteger(5, 20), which also writes 5 under "duration".
     */
    public final USLEBaseShape setBoolean(Boolean bool, int i) {
        String key;
        // index is assigned only in cases 27, 28, 31, 37 and 38 (845, 846, 848, 851 and 852) and
        // is read on the next line as the StringTable position. It is a plain local, so it never
        // reaches eventIndex and it does not survive the call.
        int index;
        switch (i) {
            case 1:
                key = "allow_single_select_toggle";
                break;
            case 2:
                key = "app_backgrounded";
                break;
            case 3:
                key = "checkbox_default";
                break;
            case 4:
                key = "connected_to_header_primary_actor";
                break;
            case 5:
                key = "default_config";
                break;
            case 6:
                key = "error_retries_enabled";
                break;
            case 7:
                key = "existing_ig_connection";
                break;
            case 8:
                key = "has_been_changed";
                break;
            case 9:
                key = "has_been_live";
                break;
            case 10:
                key = "has_glimpse_state";
                break;
            case 11:
                key = "has_glimpsed";
                break;
            case 12:
                key = "has_location_services";
                break;
            case 13:
                key = "has_previous_avatar";
                break;
            case 14:
                key = "has_social_context";
                break;
            case 15:
                key = "has_used_mirror";
                break;
            case 16:
                key = "has_valid_jio_phone";
                break;
            case 17:
                key = "is_badged";
                break;
            case 18:
                key = "is_bg_on";
                break;
            case 19:
                key = "is_blocking_flow";
                break;
            case 20:
                key = "is_breaking";
                break;
            case 21:
                key = "is_core";
                break;
            case 22:
                key = "is_delta";
                break;
            case 23:
                key = "is_demo_ad";
                break;
            case 24:
                key = "is_dry_run";
                break;
            case 25:
                key = "is_edit";
                break;
            case 26:
                key = "is_edit_mode";
                break;
            case 27:
                // The lookup runs each time a call reaches this case, not once when the class
                // loads, so the key is whatever StringTable.lookup(845) returns at call time. The
                // same holds for every lookup-based key in this class.
                index = 845;
                key = StringTable.lookup(index);
                break;
            case 28:
                index = 846;
                key = StringTable.lookup(index);
                break;
            case 29:
                key = "is_fbms";
                break;
            case 30:
                key = "is_free";
                break;
            case 31:
                index = 848;
                key = StringTable.lookup(index);
                break;
            case 32:
                key = "is_in_free_mode";
                break;
            case 33:
                key = "is_inline_comment_composer";
                break;
            case 34:
                key = "is_live";
                break;
            case 35:
                key = "is_live_video_rewound";
                break;
            case 36:
                key = "is_logged_in_flow";
                break;
            case 37:
                index = 851;
                key = StringTable.lookup(index);
                break;
            case 38:
                index = 852;
                key = StringTable.lookup(index);
                break;
            case 39:
                key = "is_other_profile_test";
                break;
            case 40:
                key = "is_reminder_set";
                break;
            case 41:
                key = "is_replay";
                break;
            case 42:
                key = "is_scheduled_on_ui_thread";
                break;
            case 43:
                key = "is_scheduled_when_app_backgrounded";
                break;
            case 44:
                key = "is_servable_via_fbms";
                break;
            case 45:
                key = "is_shown_nux";
                break;
            case 46:
                key = "is_spherical";
                break;
            case 47:
                key = "is_spherical_fallback";
                break;
            case 48:
                // Three separate keys carry sponsorship-like names: "is_sponsored" (48),
                // "isSponsored" (49) and "sponsored" (61). Keys are matched as exact strings, so
                // choosing the neighbouring selector writes a different field and raises no error.
                key = "is_sponsored";
                break;
            case 49:
                key = "isSponsored";
                break;
            case 50:
                key = "is_success";
                break;
            case 51:
                key = "is_templated_manifest";
                break;
            case 52:
                key = "is_translation_enabled";
                break;
            case 53:
                key = "is_vod_game";
                break;
            case 54:
                key = "new_value";
                break;
            case 55:
                key = "playback_is_broadcast";
                break;
            case 56:
                key = "playback_is_live_streaming";
                break;
            case 57:
                key = "results_module_is_bootstrap";
                break;
            case 58:
                key = "self";
                break;
            case 59:
                key = "should_pass_filter";
                break;
            case 60:
                key = "should_ping_jio";
                break;
            case 61:
                key = "sponsored";
                break;
            case 62:
                key = "suspected_microstall_from_setting_surface";
                break;
            case 63:
                key = "toggle_state";
                break;
            case 64:
                key = "trackers_all_loaded";
                break;
            case 65:
                // "vod_game" is also key 97 of setInteger, so the same name can be written as a
                // Boolean here and as an Integer there. This class does nothing to prevent both.
                // What a later put does with a key that is already present is up to the inherited
                // put methods.
                key = "vod_game";
                break;
            case 66:
                key = "was_played";
                break;
            case 67:
                key = "was_removed";
                break;
            case 68:
                key = "was_state_changed";
                break;
            default:
                // As in setString, and unlike the other setters, the fallback key here comes from
                // a lookup rather than a literal. An out-of-range selector therefore writes under
                // whatever StringTable.lookup(664) returns.
                key = StringTable.lookup(664);
                break;
        }
        // The key is all this method decides. The Boolean goes to putBoolean exactly as given,
        // null included, because nothing between the parameter and this call inspects it.
        putBoolean(key, bool);
        return this;
    }

    /**
     * Writes a Double field chosen by selector i, 1 to 7, using "client_timestamp_ms" for 0 and
     * anything else. Example: setDouble(1.5, 4) writes 1.5 under "x", and setDouble(1.5, 8) writes
     * it under "client_timestamp_ms".
     */
    public final USLEBaseShape setDouble(Double d, int i) {
        String key;
        switch (i) {
            case 1:
                key = "dx";
                break;
            case 2:
                key = "dy";
                break;
            case 3:
                // Selector 3 is the only key in this method taken from a lookup call; the other
                // six keys and the default are literals.
                key = StringTable.lookup(818);
                break;
            case 4:
                key = "x";
                break;
            case 5:
                key = "x2";
                break;
            case 6:
                key = "y";
                break;
            case 7:
                key = "y2";
                break;
            default:
                // The fallback name sorts before "dx", the case-1 key, so it fits as a selector 0.
                // The same holds for the defaults of setFloat, setInteger, setLong, setList and
                // setMap and for create's default event. Any out-of-range number lands in this
                // same slot.
                key = "client_timestamp_ms";
                break;
        }
        // Passes the chosen key and d to the inherited putDouble, then returns this for chaining.
        // The method applies no conversion or range check to d.
        putDouble(key, d);
        return this;
    }

    /**
     * Writes a Float field chosen by selector i, 1 to 5, and falls back to
     * "client_impression_triggering_time". Example: setFloat(0.8f, 5) writes 0.8 under "volume",
     * while setFloat(0.8f, 6) writes it under the fallback key.
     */
    public final USLEBaseShape setFloat(Float f, int i) {
        String key;
        switch (i) {
            case 1:
                // "client_time" is shared: it is key 1 here, key 11 of setInteger and key 67 of
                // setString. Keys belong to names, not to setters, so the same field can receive a
                // Float, an Integer or a String depending on which setter the caller picks.
                key = "client_time";
                break;
            case 2:
                key = "duration";
                break;
            case 3:
                key = "menu_opened_duration";
                break;
            case 4:
                // Selector 4 is the only looked-up key in setFloat, resolved through
                // StringTable.lookup(1065) on each call that reaches it.
                key = StringTable.lookup(1065);
                break;
            case 5:
                key = "volume";
                break;
            default:
                key = "client_impression_triggering_time";
                break;
        }
        // Passes the chosen key and f to the inherited putFloat and returns this; f is passed as
        // given, with no null check.
        putFloat(key, f);
        return this;
    }

    /**
     * Writes an Integer field chosen by selector i, 1 to 99, using "action_position" for anything
     * else. Example: setInteger(3, 56) writes 3 under "position". setInteger(3, 100) writes 3
     * under "action_position", the same place as setInteger(3, 0).
     */
    public final USLEBaseShape setInteger(Integer num, int i) {
        String key;
        switch (i) {
            case 1:
                key = "active_duration_ms";
                break;
            case 2:
                key = "ad_gap";
                break;
            case 3:
                key = "after_push_index_path";
                break;
            case 4:
                key = "apk_version";
                break;
            case 5:
                key = "article_depth_level";
                break;
            case 6:
                // Besides literals, this method draws keys from five lookup sources: StringTable
                // (6, 39 and 63), StringPool (17), StringConstants2 (30 and 46), ConstantStrings
                // (42, 43 and 74) and StringConstants3 (82). Each call resolves its source afresh.
                key = StringTable.lookup(692);
                break;
            case 7:
                key = "average_minutes";
                break;
            case 8:
                key = "before_push_index_path";
                break;
            case 9:
                key = "chars_num_to_trigger_network_call";
                break;
            case 10:
                key = "client_game_timestamp";
                break;
            case 11:
                key = "client_time";
                break;
            case 12:
                key = "comment_reply_thread_length";
                break;
            case 13:
                key = "current_reminder_seconds";
                break;
            case 14:
                key = "decompressed_file_size_in_kb";
                break;
            case 15:
                key = "delta_time";
                break;
            case 16:
                key = "dnd_time_in_seconds";
                break;
            case 17:
                key = StringPool.lookup(168);
                break;
            case 18:
                key = "download_size";
                break;
            case 19:
                key = "dt";
                break;
            case 20:
                // "duration" is also key 2 of setFloat, so an Integer written here and a Float
                // written there target the same field name.
                key = "duration";
                break;
            case 21:
                key = "duration_ms";
                break;
            case 22:
                key = "error_code";
                break;
            case 23:
                key = "event_timestamp2_ms";
                break;
            case 24:
                key = "event_timestamp_ms";
                break;
            case 25:
                key = "feed_unit_bottom";
                break;
            case 26:
                key = "feed_unit_top";
                break;
            case 27:
                key = "file_size_in_kb";
                break;
            case 28:
                key = "free_kb_after_clear";
                break;
            case 29:
                key = "game_timestamp";
                break;
            case 30:
                key = StringConstants2.getString(827);
                break;
            case 31:
                key = "heartbeat_sequence_id";
                break;
            case 32:
                key = "index";
                break;
            case 33:
                key = "index_path";
                break;
            case 34:
                key = "is_needed_time";
                break;
            case 35:
                key = "item_number";
                break;
            case 36:
                key = "kb_cleared";
                break;
            case 37:
                key = "logging_service_id";
                break;
            case 38:
                key = "max_suggestions_num";
                break;
            case 39:
                key = StringTable.lookup(277);
                break;
            case 40:
                key = "min_gap";
                break;
            case 41:
                key = "min_top";
                break;
            case 42:
                key = ConstantStrings.getString(737);
                break;
            case 43:
                key = ConstantStrings.getString(739);
                break;
            case 44:
                key = "num_reactions";
                break;
            case 45:
                key = "num_reactors";
                break;
            case 46:
                key = StringConstants2.getString(914);
                break;
            case 47:
                key = "num_types_of_reactions";
                break;
            case 48:
                key = "number_of_friends";
                break;
            case 49:
                key = "number_of_organic_stories";
                break;
            case 50:
                key = "number_of_stories";
                break;
            case 51:
                key = "number_of_triangles";
                break;
            case 52:
                key = "option_pos";
                break;
            case 53:
                key = "other_profile_id";
                break;
            case 54:
                key = "pointer_id";
                break;
            case 55:
                key = "poll_item_index";
                break;
            case 56:
                key = "position";
                break;
            case 57:
                key = "potential_push_up_distance";
                break;
            case 58:
                key = "prev_ad_index_path";
                break;
            case 59:
                key = "qe_value";
                break;
            case 60:
                key = "queue_count";
                break;
            case 61:
                key = "reaction_type_key";
                break;
            case 62:
                // "reason" is also setString key 327. Likewise, "stream_type" (72) and "version"
                // (89) reappear as setString keys 399 and 457, so these fields can be written as
                // either an Integer or a String.
                key = "reason";
                break;
            case 63:
                // StringTable.lookup(306) is also the key for setString selector 405, so an
                // Integer here and a String there go to the same key, whatever that lookup
                // returns.
                key = StringTable.lookup(306);
                break;
            case 64:
                key = "reply_thread_duration_ms";
                break;
            case 65:
                key = "results_module_index";
                break;
            case 66:
                key = "scroll_velocity";
                break;
            case 67:
                key = "section_index";
                break;
            case 68:
                key = "section_item_index";
                break;
            case 69:
                key = "select_count";
                break;
            case 70:
                key = "selected_date";
                break;
            case 71:
                key = "size";
                break;
            case 72:
                key = "stream_type";
                break;
            case 73:
                key = "subscription_leg";
                break;
            case 74:
                key = ConstantStrings.getString(922);
                break;
            case 75:
                key = "suggestion_index";
                break;
            case 76:
                key = "tbal_version";
                break;
            case 77:
                key = "text_length";
                break;
            case 78:
                key = "time_remaining_ms";
                break;
            case 79:
                key = "time_since_last_access_seconds";
                break;
            case 80:
                key = "time_since_last_modification_seconds";
                break;
            case 81:
                key = "time_since_last_window_shown_ms";
                break;
            case 82:
                key = StringConstants3.getString(38);
                break;
            case 83:
                key = "total_count_when_start";
                break;
            case 84:
                key = "total_time_open";
                break;
            case 85:
                key = "tracker_count";
                break;
            case 86:
                key = "update_bundle_version";
                break;
            case 87:
                key = "v_scroll_index";
                break;
            case 88:
                key = "v_scroll_position";
                break;
            case 89:
                key = "version";
                break;
            case 90:
                key = "version_code";
                break;
            case 91:
                key = "video_time_position";
                break;
            case 92:
                key = "view_duration";
                break;
            case 93:
                key = "viewport_bottom";
                break;
            case 94:
                key = "viewport_height";
                break;
            case 95:
                key = "viewport_top";
                break;
            case 96:
                key = "viewport_width";
                break;
            case 97:
                key = "vod_game";
                break;
            case 98:
                key = "vscroll_index";
                break;
            case 99:
                key = "wait_time";
                break;
            default:
                // The fallback name sorts before "active_duration_ms", the case-1 key, so 0 and
                // every out-of-range selector share it.
                key = "action_position";
                break;
        }
        // Passes the chosen key and num to the inherited putInteger and returns this; num is
        // passed as given, with no null check.
        putInteger(key, num);
        return this;
    }

    /**
     * Writes a Long field chosen by selector i, from 1 to 27. Anything else, including 0, writes
     * to "actor_id". Selectors 2, 6, 8, 12, 20 and 24 take their keys from ConstantStrings.getString.
     * The value is passed on without a null check.
     */
    public final USLEBaseShape setLong(Long l, int i) {
        String key;
        // index is written and then read in the same case (419, 445, 478, 541, 790 and 941) as the
        // ConstantStrings position. It stays a local and has no link to eventIndex.
        int index;
        switch (i) {
            case 1:
                // "ad_id" is also setString key 12, and "carrier_id" (3) is setString key 55. A
                // Long here and a String there land on the same field name.
                key = "ad_id";
                break;
            case 2:
                index = 419;
                key = ConstantStrings.getString(index);
                break;
            case 3:
                key = "carrier_id";
                break;
            case 4:
                key = "client_image_height_px";
                break;
            case 5:
                key = "client_image_width_px";
                break;
            case 6:
                index = 445;
                key = ConstantStrings.getString(index);
                break;
            case 7:
                key = "client_weight";
                break;
            case 8:
                index = 478;
                key = ConstantStrings.getString(index);
                break;
            case 9:
                key = "elapsed_realtime_ms";
                break;
            case 10:
                key = "event_creation_time";
                break;
            case 11:
                // "event_id" also appears as setString key 135, and "page_id" (19) and "target_id"
                // (22) reappear there as keys 262 and 417.
                key = "event_id";
                break;
            case 12:
                index = 541;
                key = ConstantStrings.getString(index);
                break;
            case 13:
                key = "fb_bandwidth";
                break;
            case 14:
                key = "fb_latency";
                break;
            case 15:
                key = "fbid";
                break;
            case 16:
                key = "gps_campaign_id";
                break;
            case 17:
                key = "id";
                break;
            case 18:
                key = "milliseconds_since_start";
                break;
            case 19:
                key = "page_id";
                break;
            case 20:
                index = 790;
                key = ConstantStrings.getString(index);
                break;
            case 21:
                key = "slide_number";
                break;
            case 22:
                key = "target_id";
                break;
            case 23:
                key = "task_priority";
                break;
            case 24:
                index = 941;
                key = ConstantStrings.getString(index);
                break;
            case 25:
                key = "video_bandwidth";
                break;
            case 26:
                key = "viewport_height_px";
                break;
            case 27:
                key = "viewport_width_px";
                break;
            default:
                // "actor_id" is also setString key 8. Here it is also the fallback, so a mistyped
                // Long selector writes into that shared field.
                key = "actor_id";
                break;
        }
        // Passes the chosen key and l to the inherited putLong and returns this for chaining.
        putLong(key, l);
        return this;
    }

    /**
     * Writes a String field chosen by selector i, from 1 to 478. Any other value, including 0,
     * writes to the key from ConstantStrings.getString(356). Many selectors take their keys from
     * lookup calls; those keys are whatever the named call returns for the given position. The
     * value is passed on unchanged and not checked for null.
     */
    public final USLEBaseShape setString(String value, int i) {
        String key;
        switch (i) {
            // Callers rely on these case numbers, so adding a key at its sorted position would
            // require renumbering, which would send every existing call above it to a different
            // field. Appending is the only change that leaves existing numbers meaning what they
            // did.
            case 1:
                key = "action";
                break;
            case 2:
                key = "action_intent_target_id";
                break;
            case 3:
                key = "action_name";
                break;
            case 4:
                key = StringTable.lookup(201);
                break;
            case 5:
                // Looked-up keys such as this one sit between literal neighbours. Nothing checks
                // that the looked-up key fits its place or that it differs from a literal key
                // elsewhere in this switch.
                key = ConstantStrings.getString(357);
                break;
            case 6:
                key = "action_type";
                break;
            case 7:
                key = "activity";
                break;
            case 8:
                key = "actor_id";
                break;
            case 9:
                key = "actor_type";
                break;
            case 10:
                key = "ad_account_id";
                break;
            case 11:
                key = "ad_client_token";
                break;
            case 12:
                key = "ad_id";
                break;
            case 13:
                key = "ad_id_string";
                break;
            case 14:
                key = "after_token_count";
                break;
            case 15:
                key = "announcement_type";
                break;
            case 16:
                key = "apk_location";
                break;
            case 17:
                key = "app_id";
                break;
            case 18:
                key = StringPool.lookup(17);
                break;
            case 19:
                key = "appointment_id";
                break;
            case 20:
                key = "article_chaining_ID";
                break;
            case 21:
                // "article_ID" (21) and "article_id" (22) differ only in letter case, and keys are
                // matched exactly, so they are two distinct fields; "article_chaining_ID" (20)
                // keeps the upper-case form. Picking the wrong neighbour writes the other field
                // without any error.
                key = "article_ID";
                break;
            case 22:
                key = "article_id";
                break;
            case 23:
                key = "asid";
                break;
            case 24:
                key = "asset3d_category";
                break;
            case 25:
                key = "asset3d_id";
                break;
            case 26:
                key = "attached_link";
                break;
            case 27:
                key = "attribution_id";
                break;
            case 28:
                key = StringTable.lookup(210);
                break;
            case 29:
                key = "audio_ch_conf";
                break;
            case 30:
                key = StringConstants2.getString(198);
                break;
            case 31:
                key = "authority";
                break;
            case 32:
                key = "autoplay_failure_reasons";
                break;
            case 33:
                key = "autoplay_setting";
                break;
            case 34:
                key = "avatar_session_id";
                break;
            case 35:
                key = "backtrace";
                break;
            case 36:
                key = "bandwidth";
                break;
            case 37:
                key = "before_token_count";
                break;
            case 38:
                key = "block_id";
                break;
            case 39:
                key = StringConstants3.getString(0);
                break;
            case 40:
                key = "browser_metrics_join_key";
                break;
            case 41:
                key = StringConstants3.getString(7);
                break;
            case 42:
                key = "bucket_id";
                break;
            case 43:
                key = "button_name";
                break;
            case 44:
                key = "button_type";
                break;
            case 45:
                key = "cache_type";
                break;
            case 46:
                key = "calendar_view_type";
                break;
            case 47:
                key = "call_site";
                break;
            case 48:
                key = "caller";
                break;
            case 49:
                key = "callsite_identifier";
                break;
            case 50:
                key = StringConstants2.getString(635);
                break;
            case 51:
                key = "campaign_id";
                break;
            case 52:
                key = "candidate_result_sid";
                break;
            case 53:
                key = "card_id";
                break;
            case 54:
                key = StringTable.lookup(221);
                break;
            case 55:
                key = "carrier_id";
                break;
            case 56:
                key = "category_id";
                break;
            case 57:
                key = "chained_living_room_id";
                break;
            case 58:
                key = "check_point";
                break;
            case 59:
                key = "checksum_compressed";
                break;
            case 60:
                key = "checksum_uncompressed";
                break;
            case 61:
                key = "click_source";
                break;
            case 62:
                key = "client_event_ts_sec";
                break;
            case 63:
                key = "client_network";
                break;
            case 64:
                key = ConstantStrings.getString(442);
                break;
            case 65:
                key = ConstantStrings.getString(444);
                break;
            case 66:
                key = "client_subscription_id";
                break;
            case 67:
                key = "client_time";
                break;
            case 68:
                key = ConstantStrings.getString(38);
                break;
            case 69:
                key = "co_watch_category_tab";
                break;
            case 70:
                key = "co_watch_session_id";
                break;
            case 71:
                key = StringPool.lookup(44);
                break;
            case 72:
                key = "comment_id";
                break;
            case 73:
                key = "comment_location";
                break;
            case 74:
                key = "compass_page_entry_point";
                break;
            case 75:
                key = "compass_page_type";
                break;
            case 76:
                key = "component";
                break;
            case 77:
                key = StringConstants3.getString(83);
                break;
            case 78:
                key = StringTable.lookup(227);
                break;
            case 79:
                key = "composer_session_id";
                break;
            case 80:
                key = StringTable.lookup(24);
                break;
            case 81:
                key = StringTable.lookup(209);
                break;
            case 82:
                key = "config_type";
                break;
            case 83:
                key = "confirmation_result";
                break;
            case 84:
                key = "connection";
                break;
            case 85:
                key = "connection_quality_at_start";
                break;
            case 86:
                key = StringTable.lookup(71);
                break;
            case 87:
                key = "constraint";
                break;
            case 88:
                key = "content_id";
                break;
            case 89:
                key = ConstantStrings.getString(474);
                break;
            case 90:
                key = StringTable.lookup(689);
                break;
            case 91:
                key = "content_message";
                break;
            case 92:
                key = "content_queue_session_id";
                break;
            case 93:
                key = "context_extra_data";
                break;
            case 94:
                key = "context_id";
                break;
            case 95:
                key = StringPool.lookup(1);
                break;
            case 96:
                key = "creation_session_id";
                break;
            case 97:
                key = "creation_source";
                break;
            case 98:
                key = StringTable.lookup(765);
                break;
            case 99:
                key = "crf_experiment_group";
                break;
            case 100:
                key = "cta_action";
                break;
            case 101:
                key = "cta_category";
                break;
            case 102:
                key = "curation_context";
                break;
            case 103:
                key = "custom_session_id";
                break;
            case 104:
                key = "customer_id";
                break;
            case 105:
                key = "data_connection_quality";
                break;
            case 106:
                key = "data_latency_quality";
                break;
            case 107:
                key = "debug_info";
                break;
            case 108:
                key = "debug_reason";
                break;
            case 109:
                key = "delivery_id";
                break;
            case 110:
                key = "destination";
                break;
            case 111:
                key = "device_id";
                break;
            case 112:
                key = "device_orientation";
                break;
            case 113:
                key = "device_type";
                break;
            case 114:
                key = "dialog_name";
                break;
            case 115:
                key = "downstream_surface";
                break;
            case 116:
                key = "eligibility_value";
                break;
            case 117:
                key = "em_mkt_extra_data";
                break;
            case 118:
                key = "endpoint_type";
                break;
            case 119:
                key = ConstantStrings.getString(529);
                break;
            case 120:
                key = "ent_id";
                break;
            case 121:
                key = "entity";
                break;
            case 122:
                key = "entity_for_click";
                break;
            case 123:
                // "entry_point" (123) and "entrypoint" (124) are distinct keys that differ by one
                // underscore; a value written under one does not appear under the other.
                key = "entry_point";
                break;
            case 124:
                key = "entrypoint";
                break;
            case 125:
                key = "error";
                break;
            case 126:
                key = "error_code";
                break;
            case 127:
                key = "error_description";
                break;
            case 128:
                key = "error_detail";
                break;
            case 129:
                key = "error_message";
                break;
            case 130:
                key = "error_name";
                break;
            case 131:
                key = "error_recovery_policy_name";
                break;
            case 132:
                key = "error_stacktrace";
                break;
            case 133:
                key = StringTable.lookup(77);
                break;
            case 134:
                key = "event";
                break;
            case 135:
                key = "event_id";
                break;
            case 136:
                key = StringTable.lookup(25);
                break;
            case 137:
                key = "event_name";
                break;
            case 138:
                key = "event_severity";
                break;
            case 139:
                key = "event_subtype";
                break;
            case 140:
                key = "event_target";
                break;
            case 141:
                key = "event_trace_id";
                break;
            case 142:
                key = "event_type";
                break;
            case 143:
                key = "events_story_type";
                break;
            case 144:
                key = "exception";
                break;
            case 145:
                key = "exception_data";
                break;
            case 146:
                key = ConstantStrings.getString(8);
                break;
            case 147:
                key = ConstantStrings.getString(536);
                break;
            case 148:
                key = ConstantStrings.getString(539);
                break;
            case 149:
                key = "external_session_id";
                break;
            case 150:
                key = "extra";
                break;
            case 151:
                key = "extra2";
                break;
            case 152:
                key = "extras";
                break;
            case 153:
                key = ConstantStrings.getString(146);
                break;
            case 154:
                key = "failure_reason";
                break;
            case 155:
                key = "fallback_uri";
                break;
            case 156:
                key = ConstantStrings.getString(147);
                break;
            case 157:
                key = "fb_account_linking_v2_page_id";
                break;
            case 158:
                key = "feed_unit_cache_id";
                break;
            case 159:
                key = "feedback_id";
                break;
            case 160:
                key = "feedback_target_id";
                break;
            case 161:
                key = "feeling_picker_session_id";
                break;
            case 162:
                key = "fetch_cause";
                break;
            case 163:
                key = "file_format";
                break;
            case 164:
                key = "file_path";
                break;
            case 165:
                key = "filter_type";
                break;
            case 166:
                key = "flow";
                break;
            case 167:
                key = "flow_id";
                break;
            case 168:
                key = "flow_name";
                break;
            case 169:
                key = "flow_step";
                break;
            case 170:
                key = "folder_name";
                break;
            case 171:
                key = "followup_question";
                break;
            case 172:
                key = "footer_type";
                break;
            case 173:
                key = "force_log_context";
                break;
            case 174:
                key = "funnel";
                break;
            case 175:
                key = "game_id";
                break;
            case 176:
                key = "grantee_id";
                break;
            case 177:
                key = "group";
                break;
            case 178:
                key = "group_fbid";
                break;
            case 179:
                // "group_fbid" (178), "group_id" (179) and "groups_id" (180) are three separate
                // keys, so a group identifier sent through the wrong selector ends up in a
                // different field.
                key = "group_id";
                break;
            case 180:
                key = "groups_id";
                break;
            case 181:
                key = "groups_set_category_id";
                break;
            case 182:
                key = "handle_type";
                break;
            case 183:
                key = "header_type";
                break;
            case 184:
                key = "heisman_composer_session_id";
                break;
            case 185:
                key = "identifier";
                break;
            case 186:
                key = "ig_account_id";
                break;
            case 187:
                key = "impression_surface";
                break;
            case 188:
                key = "initial_event";
                break;
            case 189:
                key = "initial_tab";
                break;
            case 190:
                key = StringTable.lookup(267);
                break;
            case 191:
                key = StringConstants3.getString(26);
                break;
            case 192:
                key = "instant_article_session_id";
                break;
            case 193:
                // "instant_article_session_id" (192) and "instant_articles_session_id" (193)
                // differ by a single letter and are separate fields.
                key = "instant_articles_session_id";
                break;
            case 194:
                key = "intent";
                break;
            case 195:
                key = "invalidation_reason";
                break;
            case 196:
                key = "invitee_id";
                break;
            case 197:
                key = "inviter_user_id";
                break;
            case 198:
                key = "invoice_type";
                break;
            case 199:
                key = StringConstants2.getString(860);
                break;
            case 200:
                key = "item_obj_id";
                break;
            case 201:
                key = "item_type";
                break;
            case 202:
                key = "job_name";
                break;
            case 203:
                key = "join_surface";
                break;
            case 204:
                key = "key";
                break;
            case 205:
                key = "key_in_account_manager";
                break;
            case 206:
                key = "keyboard_state";
                break;
            case 207:
                key = "l";
                break;
            case 208:
                key = "landing_page_url";
                break;
            case 209:
                key = "last_category_seen";
                break;
            case 210:
                key = "latest_update_timestamp";
                break;
            case 211:
                key = "limit_location";
                break;
            case 212:
                key = "limit_name";
                break;
            case 213:
                key = StringConstants2.getString(868);
                break;
            case 214:
                key = "living_room_action_uuid";
                break;
            case 215:
                key = ConstantStrings.getString(178);
                break;
            case 216:
                key = "living_room_surface";
                break;
            case 217:
                key = "locale";
                break;
            case 218:
                key = "location";
                break;
            case 219:
                key = "log_source";
                break;
            case 220:
                key = "log_type";
                break;
            case 221:
                key = "logged_in_user_id";
                break;
            case 222:
                key = "logging_unit_id";
                break;
            case 223:
                key = "loop_name";
                break;
            case 224:
                key = "manufacturer";
                break;
            case 225:
                key = "marketplace_surface";
                break;
            case 226:
                key = "marketplace_tracking";
                break;
            case 227:
                key = "max_java_heap_memory_bytes";
                break;
            case 228:
                key = "mechanism";
                break;
            case 229:
                key = StringTable.lookup(1002);
                break;
            case 230:
                key = "media_id";
                break;
            case 231:
                key = "media_picker_event_type";
                break;
            case 232:
                key = "media_type";
                break;
            case 233:
                key = "message";
                break;
            case 234:
                key = "message_id";
                break;
            case 235:
                key = "message_key";
                break;
            case 236:
                key = "model";
                break;
            case 237:
                key = "model_id";
                break;
            case 238:
                key = "module";
                break;
            case 239:
                key = "movie_id";
                break;
            case 240:
                key = "movies_session_id";
                break;
            case 241:
                key = "mqtt_state";
                break;
            case 242:
                key = "n";
                break;
            case 243:
                key = "native_ticket_id";
                break;
            case 244:
                key = "navigation_module";
                break;
            case 245:
                key = "ndid";
                break;
            case 246:
                key = StringTable.lookup(283);
                break;
            case 247:
                key = "notif_tracking";
                break;
            case 248:
                key = ConstantStrings.getString(20);
                break;
            case 249:
                key = ConstantStrings.getString(185);
                break;
            case 250:
                key = ConstantStrings.getString(734);
                break;
            case 251:
                key = "nt";
                break;
            case 252:
                key = "nux_version";
                break;
            case 253:
                key = "open_action";
                break;
            case 254:
                key = "opt_in_source";
                break;
            case 255:
                key = "option_name";
                break;
            case 256:
                key = "order_id";
                break;
            case 257:
                key = "orientation";
                break;
            case 258:
                key = "origin";
                break;
            case 259:
                key = "other_profile_id";
                break;
            case 260:
                key = "other_profile_type";
                break;
            case 261:
                key = "owner_id";
                break;
            case 262:
                key = "page_id";
                break;
            case 263:
                key = "page_name";
                break;
            case 264:
                key = "page_type_name";
                break;
            case 265:
                key = "page_url";
                break;
            case 266:
                key = "parent_session_id";
                break;
            case 267:
                key = "parent_source";
                break;
            case 268:
                key = "paymod_extra_data";
                break;
            case 269:
                key = "permalink_action_name";
                break;
            case 270:
                key = "photo_id";
                break;
            case 271:
                key = "photo_index";
                break;
            case 272:
                key = "photo_source";
                break;
            case 273:
                key = "picture_id";
                break;
            case 274:
                // Selectors 274 to 279 form a run of six "pigeon_reserved_keyword_" keys;
                // inserting a selector inside this run would shift the numbers of the ones after
                // it.
                key = "pigeon_reserved_keyword_bg";
                break;
            case 275:
                key = "pigeon_reserved_keyword_log_type";
                break;
            case 276:
                key = "pigeon_reserved_keyword_module";
                break;
            case 277:
                key = "pigeon_reserved_keyword_obj_id";
                break;
            case 278:
                key = "pigeon_reserved_keyword_obj_type";
                break;
            case 279:
                key = "pigeon_reserved_keyword_uuid";
                break;
            case 280:
                key = StringPool.lookup(25);
                break;
            case 281:
                key = "placement";
                break;
            case 282:
                key = "player";
                break;
            case 283:
                key = "player_origin";
                break;
            case 284:
                key = "player_state";
                break;
            case 285:
                key = "player_suborigin";
                break;
            case 286:
                key = "player_type";
                break;
            case 287:
                key = "pnid";
                break;
            case 288:
                key = "poll_sticker_id";
                break;
            case 289:
                key = "post_id";
                break;
            case 290:
                key = StringConstants2.getString(951);
                break;
            case 291:
                key = "prediction_id";
                break;
            case 292:
                key = "preload_manager_id";
                break;
            case 293:
                key = StringTable.lookup(88);
                break;
            case 294:
                key = ConstantStrings.getString(793);
                break;
            case 295:
                key = "product";
                break;
            case 296:
                key = "product_id";
                break;
            case 297:
                key = "productItemID";
                break;
            case 298:
                key = "product_location";
                break;
            case 299:
                key = "product_name";
                break;
            case 300:
                key = StringTable.lookup(958);
                break;
            case 301:
                key = StringTable.lookup(281);
                break;
            case 302:
                key = "profile_item_subtype";
                break;
            case 303:
                key = "profile_item_type";
                break;
            case 304:
                key = "profile_pic_frame_id";
                break;
            case 305:
                key = "profile_product_bucket";
                break;
            case 306:
                key = StringConstants2.getString(966);
                break;
            case 307:
                key = "profile_surface";
                break;
            case 308:
                key = "profile_tab_name";
                break;
            case 309:
                key = "profile_video_cta_video_id";
                break;
            case 310:
                key = StringConstants3.getString(299);
                break;
            case 311:
                key = "projection";
                break;
            case 312:
                key = "promotion_name";
                break;
            case 313:
                key = "publisher_event";
                break;
            case 314:
                key = "publisher_id";
                break;
            case 315:
                key = "push_id";
                break;
            case 316:
                key = "push_source";
                break;
            case 317:
                key = "pymk_id";
                break;
            case 318:
                key = "pymk_location";
                break;
            case 319:
                key = "pymk_signature";
                break;
            case 320:
                key = "qe_test_group";
                break;
            case 321:
                key = "qp_id";
                break;
            case 322:
                key = "quality_label";
                break;
            case 323:
                key = "query";
                break;
            case 324:
                key = "query_type";
                break;
            case 325:
                key = ConstantStrings.getString(194);
                break;
            case 326:
                key = "rank_in_selected_module";
                break;
            case 327:
                key = "reason";
                break;
            case 328:
                key = "reason_not_played";
                break;
            case 329:
                key = ConstantStrings.getString(9);
                break;
            case 330:
                key = StringTable.lookup(288);
                break;
            case 331:
                key = "ref";
                break;
            case 332:
                key = "ref_mechanism";
                break;
            case 333:
                key = "ref_notif_type";
                break;
            case 334:
                key = "ref_surface";
                break;
            case 335:
                key = "ref_tab";
                break;
            case 336:
                key = StringTable.lookup(1176);
                break;
            case 337:
                key = "referrer";
                break;
            case 338:
                key = StringTable.lookup(304);
                break;
            case 339:
                key = "referrer_mechanism";
                break;
            case 340:
                key = "referrer_surface";
                break;
            case 341:
                key = "referrer_ui_component";
                break;
            case 342:
                key = "referrer_ui_surface";
                break;
            case 343:
                key = "reliability_label";
                break;
            case 344:
                key = "removed_entity_ids";
                break;
            case 345:
                key = "render_method";
                break;
            case 346:
                key = "replica";
                break;
            case 347:
                key = "request_id";
                break;
            case 348:
                key = "request_surface";
                break;
            case 349:
                key = StringPool.lookup(249);
                break;
            case 350:
                key = StringPool.lookup(250);
                break;
            case 351:
                key = "result";
                break;
            case 352:
                key = ConstantStrings.getString(196);
                break;
            case 353:
                key = "results_module_graphql_type";
                break;
            case 354:
                key = "results_module_role";
                break;
            case 355:
                key = "results_source";
                break;
            case 356:
                key = "scheme";
                break;
            case 357:
                key = "screen_context";
                break;
            case 358:
                key = StringTable.lookup(1197);
                break;
            case 359:
                key = "search_subtype";
                break;
            case 360:
                key = "search_type";
                break;
            case 361:
                key = "section_item_type";
                break;
            case 362:
                key = "section_type";
                break;
            case 363:
                key = "seen_state";
                break;
            case 364:
                key = StringConstants2.getString(1002);
                break;
            case 365:
                key = "sender_id";
                break;
            case 366:
                key = "serp_sid";
                break;
            case 367:
                key = ConstantStrings.getString(885);
                break;
            case 368:
                key = "services_flow_type";
                break;
            case 369:
                key = StringTable.lookup(100);
                break;
            case 370:
                key = "session_id";
                break;
            case 371:
                key = "session_key";
                break;
            case 372:
                key = "session_path";
                break;
            case 373:
                key = StringConstants2.getString(1011);
                break;
            case 374:
                key = "share_event_entry_point";
                break;
            case 375:
                key = "share_event_type";
                break;
            case 376:
                key = StringTable.lookup(1021);
                break;
            case 377:
                key = StringConstants3.getString(311);
                break;
            case 378:
                key = "share_type";
                break;
            case 379:
                key = StringTable.lookup(1024);
                break;
            case 380:
                key = ConstantStrings.getString(896);
                break;
            case 381:
                key = "sjd";
                break;
            case 382:
                key = "sound_type";
                break;
            case 383:
                key = "source";
                break;
            case 384:
                key = "source_datr";
                break;
            case 385:
                key = "source_ref";
                break;
            case 386:
                key = "state";
                break;
            case 387:
                key = "status";
                break;
            case 388:
                key = StringPool.lookup(271);
                break;
            case 389:
                key = "sticker_id";
                break;
            case 390:
                key = "stonehenge_paywall";
                break;
            case 391:
                key = "stonehenge_type";
                break;
            case 392:
                key = "story_fbid";
                break;
            case 393:
                key = "story_id";
                break;
            case 394:
                key = "story_owner";
                break;
            case 395:
                key = ConstantStrings.getString(916);
                break;
            case 396:
                key = "story_thread_id";
                break;
            case 397:
                key = "story_type";
                break;
            case 398:
                key = "stream_id";
                break;
            case 399:
                key = "stream_type";
                break;
            case 400:
                key = StringConstants3.getString(323);
                break;
            case 401:
                key = "sub_event";
                break;
            case 402:
                key = "subscription";
                break;
            case 403:
                key = "subsurface";
                break;
            case 404:
                key = StringTable.lookup(1052);
                break;
            case 405:
                key = StringTable.lookup(306);
                break;
            case 406:
                key = StringTable.lookup(1054);
                break;
            case 407:
                key = "surface";
                break;
            case 408:
                key = "surface_id";
                break;
            case 409:
                key = "surface_link_id";
                break;
            case 410:
                key = ConstantStrings.getString(923);
                break;
            case 411:
                key = "tab";
                break;
            case 412:
                key = ConstantStrings.getString(925);
                break;
            case 413:
                key = StringTable.lookup(307);
                break;
            case 414:
                key = ConstantStrings.getString(926);
                break;
            case 415:
                key = "tapped_result_entity_id";
                break;
            case 416:
                key = "tapped_ui_element";
                break;
            case 417:
                key = "target_id";
                break;
            case 418:
                key = "target_type";
                break;
            case 419:
                key = "task_description";
                break;
            case 420:
                key = "task_name";
                break;
            case 421:
                key = StringTable.lookup(33);
                break;
            case 422:
                key = "theater_id";
                break;
            case 423:
                // "thread_id" (423) and "thread_ids" (424) are separate String fields; a joined
                // list of ids written through 423 does not land under the plural key.
                key = "thread_id";
                break;
            case 424:
                key = "thread_ids";
                break;
            case 425:
                key = "tickets_count";
                break;
            case 426:
                key = "timestamp";
                break;
            case 427:
                key = "toggled_from";
                break;
            case 428:
                key = "topic_id";
                break;
            case 429:
                key = "trace_id";
                break;
            case 430:
                key = "trackers_that_failed";
                break;
            case 431:
                // "tracking" (431) and "tracking_codes" (432) also exist as setList keys 7 and 8,
                // and "tracking" as setMap key 16. The same name can therefore receive a String, a
                // List or a Map depending on the setter used.
                key = "tracking";
                break;
            case 432:
                key = "tracking_codes";
                break;
            case 433:
                key = StringPool.lookup(7);
                break;
            case 434:
                key = "tracking_string";
                break;
            case 435:
                key = StringConstants3.getString(117);
                break;
            case 436:
                key = "trigger";
                break;
            case 437:
                key = "trigger_logger_id";
                break;
            case 438:
                key = "trigger_name";
                break;
            case 439:
                key = StringConstants3.getString(336);
                break;
            case 440:
                key = "triggering_framework";
                break;
            case 441:
                key = "triggering_tag";
                break;
            case 442:
                key = "type";
                break;
            case 443:
                key = "typeahead_sid";
                break;
            case 444:
                // "uiComponent" (444) and "ui_component" (445) differ in style, not just in case,
                // and are separate keys; so are "visit_session_id" and "visitation_id" nearby.
                key = "uiComponent";
                break;
            case 445:
                key = "ui_component";
                break;
            case 446:
                key = "ui_surface";
                break;
            case 447:
                key = "uid";
                break;
            case 448:
                key = "unfinished_tracker_info";
                break;
            case 449:
                key = "unfinished_trackers";
                break;
            case 450:
                key = "update_referrer";
                break;
            case 451:
                key = "update_session_id";
                break;
            case 452:
                key = "url";
                break;
            case 453:
                key = "use_cropping";
                break;
            case 454:
                key = "user_id";
                break;
            case 455:
                key = "user_pay_product";
                break;
            case 456:
                key = "variant_shown";
                break;
            case 457:
                key = "version";
                break;
            case 458:
                key = "video_dialog_id";
                break;
            case 459:
                key = "video_id";
                break;
            case 460:
                key = "video_id_override";
                break;
            case 461:
                key = "video_play_reason";
                break;
            case 462:
                key = ConstantStrings.getString(959);
                break;
            case 463:
                key = "video_poll_id";
                break;
            case 464:
                key = "video_surface";
                break;
            case 465:
                key = "video_url";
                break;
            case 466:
                key = "viewee_id";
                break;
            case 467:
                key = StringTable.lookup(112);
                break;
            case 468:
                key = "viewer_session_id";
                break;
            case 469:
                key = StringTable.lookup(1316);
                break;
            case 470:
                key = StringTable.lookup(1317);
                break;
            case 471:
                key = "visit_session_id";
                break;
            case 472:
                // "visitation_id" (472) and "visitation_ids" (473) are distinct keys; selectors
                // one apart write different fields.
                key = "visitation_id";
                break;
            case 473:
                key = "visitation_ids";
                break;
            case 474:
                key = "voting_pill_render_surface";
                break;
            case 475:
                key = StringConstants2.getString(1097);
                break;
            case 476:
                key = "wager_id";
                break;
            case 477:
                key = "wager_option_id";
                break;
            case 478:
                key = StringTable.lookup(335);
                break;
            // Fallback for 0 and any selector outside 1 to 478. The key is the result of
            // ConstantStrings.getString(356), so a mistyped selector writes the string there rather
            // than failing.
            default:
                key = ConstantStrings.getString(356);
                break;
        }
        // Both this and addExtra end in putString. So addExtra("action", v) and setString(v, 1)
        // write the same field, and the selector only picks the key.
        putString(key, value);
        return this;
    }

    /**
     * Forwards to setString with the same selector. Unlike setString it is not final, so a
     * subclass may override it; calls made directly to setString do not pass through such an
     * override.
     */
    public USLEBaseShape withString(String value, int i) {
        return setString(value, i);
    }

    /**
     * Forwards to setBoolean. It overloads withBoolean(String, boolean): withBoolean(true, 34)
     * binds here, because true cannot convert to a String, and writes "is_live". withBoolean("k",
     * true) binds to the key form.
     */
    public USLEBaseShape withBoolean(Boolean value, int i) {
        return setBoolean(value, i);
    }

    /**
     * Forwards to setInteger unchanged. Example: withInteger(7, 44) writes 7 under
     * "num_reactions", and the result can be chained like any setter.
     */
    public USLEBaseShape withInteger(Integer value, int i) {
        return setInteger(value, i);
    }

    /**
     * Forwards to setList, so selector numbers follow setList's table (1 to 8), not setString's.
     */
    public USLEBaseShape withList(List list, int i) {
        return setList(list, i);
    }

    /**
     * Forwards to setMap, so selector numbers follow setMap's table (1 to 16). Example: withMap(m,
     * 15) writes m under "query_params".
     */
    public USLEBaseShape withMap(Map map, int i) {
        return setMap(map, i);
    }

    /** Writes a field under a key of the caller's own, beside the typed ones. */
    public final USLEBaseShape addExtra(String key, String value) {
        // No selector or lookup is involved, so the key is used exactly as given. A key that
        // matches one of the typed keys writes the same field that the typed setter would.
        putString(key, value);
        return this;
    }

    /** Writes a boolean field under a key of the caller's own, beside the typed ones. */
    public final USLEBaseShape withBoolean(String key, boolean value) {
        // Takes a primitive boolean, so unlike setBoolean no null value can be passed here.
        putBoolean(key, value);
        return this;
    }

    /**
     * Writes a List field chosen by selector i, 1 to 8, defaulting to "filter_ids_used". The list
     * is raw-typed, so element types are not checked at compile time, and this method does not
     * look at them. Example: setList(ids, 4) writes ids under "results_fetched".
     */
    public final USLEBaseShape setList(List list, int i) {
        String key;
        switch (i) {
            case 1:
                // Selectors 1, 5 and 6 take their keys from lookups (ConstantStrings 628 and 864,
                // StringTable 297); the rest are literals.
                key = ConstantStrings.getString(628);
                break;
            case 2:
                key = "questions_answered";
                break;
            case 3:
                key = "questions_correct";
                break;
            case 4:
                key = "results_fetched";
                break;
            case 5:
                key = ConstantStrings.getString(864);
                break;
            case 6:
                key = StringTable.lookup(297);
                break;
            case 7:
                // "tracking" and "tracking_codes" (7 and 8) are also String keys in setString, and
                // "tracking" is a Map key in setMap, so the field's type depends on the setter a
                // caller picks.
                key = "tracking";
                break;
            case 8:
                key = "tracking_codes";
                break;
            default:
                // The fallback sorts before the keys of selectors 2 to 8, so 0 and any
                // out-of-range value land here.
                key = "filter_ids_used";
                break;
        }
        // Passes the chosen key and the list reference to the inherited putList and returns this
        // for chaining.
        putList(key, list);
        return this;
    }

    /**
     * Writes a Map field chosen by selector i, 1 to 16, defaulting to
     * "categories_number_times_selected". The map is raw-typed, so keys and values are not
     * type-checked here. Example: setMap(m, 13) writes m under "metadata".
     */
    public final USLEBaseShape setMap(Map map, int i) {
        String key;
        switch (i) {
            case 1:
                key = "categories_time_spent";
                break;
            case 2:
                key = "categories_time_taken_to_fetch_first_page";
                break;
            case 3:
                key = "choices_number_times_selected";
                break;
            case 4:
                key = "client_unit_payload_extras";
                break;
            case 5:
                // Selectors 5 and 9 take their keys from lookups (StringConstants2 664 and
                // StringTable 834); the other fourteen are literals.
                key = StringConstants2.getString(664);
                break;
            case 6:
                key = "error_counts";
                break;
            case 7:
                key = "event_metadata";
                break;
            case 8:
                // "extra" (8) and "extras" (12) are also setString keys 150 and 152, while
                // "extra_data" and "extra_info" are separate Map keys. A value under one of these
                // names does not appear under another.
                key = "extra";
                break;
            case 9:
                key = StringTable.lookup(834);
                break;
            case 10:
                key = "extra_data";
                break;
            case 11:
                key = "extra_info";
                break;
            case 12:
                key = "extras";
                break;
            case 13:
                key = "metadata";
                break;
            case 14:
                key = "num_choices_fetched_per_category";
                break;
            case 15:
                key = "query_params";
                break;
            case 16:
                key = "tracking";
                break;
            default:
                // Close in name to selectors 1 to 3, which share the "categories_" or "choices_"
                // prefixes, but a separate key. Mixing them up writes to a different field without
                // any error.
                key = "categories_number_times_selected";
                break;
        }
        // Passes the chosen key and the map reference to the inherited putMap and returns this for
        // chaining.
        putMap(key, map);
        return this;
    }
}
