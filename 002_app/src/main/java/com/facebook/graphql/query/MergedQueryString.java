/*
 * Turns small integer codes into query argument names and hands each value, under that name, to
 * typed setters inherited through EventLogExtras. Every put method follows the same two steps: a
 * switch picks a name, either a literal or an entry fetched by index from one of the imported
 * string tables, and then one call passes the name and value to the setter for that value type.
 * The same code means a different name in each method, so a code is only meaningful together with
 * the method it is passed to. A code without a case never fails; it falls to that method's default
 * name. Apart from the shape id recorded at construction, no state is kept here.
 */
package com.facebook.graphql.query;

import app.livingroom.StringTable;
import app.livingroom.StringPool;
import app.livingroom.EventLogExtras;
import app.livingroom.GraphQLQuery2;
import app.livingroom.ConstStrings;
import app.livingroom.StringConstants2;
import app.livingroom.StringConstants3;

import com.facebook.graphql.calls.MergedCallInput;

import java.util.List;

/**
 * Every put method is declared final, so a subclass can add behaviour but cannot remap a code to a
 * different argument name or swap the setter a value type goes to.
 */
public class MergedQueryString extends EventLogExtras {
    /**
     * Public and final: callers can read the shape id this instance was built with, but it cannot
     * change after construction. It holds the same int that the constructor forwards to the
     * superclass as its second argument.
     */
    public final int shapeId;

    /**
     * Accepts any int as shapeId, including zero or a negative number; nothing here checks it
     * before it is forwarded and stored.
     */
    public MergedQueryString(int shapeId) {
        // Only the second superclass argument comes from the caller; the rest are fixed null, zero
        // and false values. Two instances therefore differ in what they pass to the superclass
        // only by their shape id.
        super(null, shapeId, 0L, false, false, 0, null, null, 0L);
        // Assigned after super returns, since Java requires the superclass constructor to run
        // first; this copy is what the public field exposes to callers.
        this.shapeId = shapeId;
    }

    /**
     * Takes the value first and the code second, resolves the code to a boolean argument name, and
     * returns the GraphQLQuery2 produced by the inherited putBoolean unchanged. For example,
     * putBooleanArgument(true, 7) resolves to enable_hd and calls putBoolean("enable_hd", true).
     */
    public final GraphQLQuery2 putBooleanArgument(boolean value, int arg) {
        String argName;
        // Codes 1 to 69 have cases, and each case ends in break, so there is no fall-through and
        // exactly one name is chosen per call. The cases are listed in rising code order, which
        // keeps a given code easy to find when adding or checking a mapping.
        switch(arg) {
            case 1: argName = "are_top_independent_modules_already_shown"; break;
            case 2: argName = "automatic_photo_captioning_enabled"; break;
            case 3: argName = "bucket_cta_card_enabled"; break;
            case 4: argName = "disable_dyno_sampling"; break;
            case 5: argName = "enable_adaptive_media_prefetching"; break;
            case 6: argName = "enable_comment_voting"; break;
            case 7: argName = "enable_hd"; break;
            case 8: argName = "enable_nt_list_cell"; break;
            case 9: argName = "enable_read_only_viewer_count"; break;
            case 10: argName = "enable_unseen_comments"; break;
            case 11: argName = "enable_unseen_reactors"; break;
            case 12: argName = "fetch_comment_composer_placeholder"; break;
            case 13: argName = "fetch_comment_composer_placeholder_on_comments"; break;
            case 14: argName = "fetch_comment_inline_survey"; break;
            case 15: argName = "fetch_delivery_receipts_info"; break;
            case 16: argName = "fetch_draft_spec"; break;
            case 17: argName = "fetch_flexible_spec"; break;
            case 18: argName = "fetch_read_receipts_info"; break;
            case 19: argName = "fetch_saved_audiences"; break;
            case 20: argName = "filter_merge_with_results"; break;
            case 21: argName = "filters_enabled"; break;
            case 22: argName = "force_saved_settings"; break;
            case 23: argName = "has_photo_uploaded"; break;
            case 24: argName = "has_preselected"; break;
            case 25: argName = "hideSelfBucket"; break;
            case 26: argName = "include_accepted_pending_invite"; break;
            case 27: argName = "include_call_to_action_types"; break;
            case 28: argName = "include_comment_depth"; break;
            case 29: argName = "include_comments_disabled_fields"; break;
            case 30: argName = "include_eligible_objectives"; break;
            case 31: argName = "include_existing_promotions_field"; break;
            case 32: argName = "include_lead_gen_promotion_field"; break;
            case 33: argName = "include_marketplace_thread_data"; break;
            // This name is not written here but fetched from a shared string table by a fixed
            // index each time the case runs. The index is only a key into that table and must stay
            // matched to it; renumbering the table would change the argument name sent for this
            // code without any error.
            case 34: argName = "include_message_reaction_user_info"; break;
            case 35: argName = "include_new_promotions_field"; break;
            case 36: argName = "include_permalink_title"; break;
            case 37: argName = "include_subscription_key"; break;
            case 38: argName = "include_thread_info"; break;
            case 39: argName = "include_unaccepted_pending_invite"; break;
            case 40: argName = "is_boosted_post"; break;
            case 41: argName = "is_cta"; break;
            case 42: argName = "is_local_awareness"; break;
            case 43: argName = "is_local_targeting"; break;
            case 44: argName = "is_marketplace_listing"; break;
            case 45: argName = "is_optimized"; break;
            case 46: argName = "is_page_like"; break;
            case 47: argName = "is_promote_website"; break;
            case 48: argName = "modified_edge_skip"; break;
            case 49: argName = "past"; break;
            case 50: argName = "query_group_admins_moderstors"; break;
            case 51: argName = "query_group_members"; break;
            case 52: argName = "request_paginated_representative_place_photos"; break;
            case 53: argName = "should_fetch_contextual_classification"; break;
            case 54: argName = "should_fetch_group_locations"; break;
            case 55: argName = "should_fetch_keyframes_animations"; break;
            case 56: argName = "should_fetch_public_conversations_context"; break;
            case 57: argName = "should_fetch_selected_locations"; break;
            case 58: argName = "should_fetch_smart_text"; break;
            case 59: argName = "should_include_ordering_mode_in_response"; break;
            case 60: argName = StringConstants3.$const$string(1227); break;
            case 61: argName = "shouldSkipPageInsightsData"; break;
            case 62: argName = "shouldSkipStoryReply"; break;
            case 63: argName = "skip_prompt_fetch"; break;
            case 64: argName = "sticker_labels_enabled"; break;
            case 65: argName = StringConstants2.$const$string(1073); break;
            case 66: argName = "translation_enabled"; break;
            case 67: argName = "upcoming_only"; break;
            case 68: argName = "use_deprecated_can_viewer_like"; break;
            case 69: argName = "use_server_thumbnail"; break;
            // Any code without a case, such as 0, 70 or a negative number, ends up here. A wrong
            // code therefore does not throw; it sends the value under allow_invited instead.
            default: argName = "allow_invited"; break;
        }
        // argName is definitely assigned at this point because every path through the switch sets
        // it, the default included; that is what lets Java accept this read of the local variable.
        return putBoolean(argName, value);
    }

    /**
     * Same two-step pattern for list values. The raw List is passed through as given, with no
     * check here on its element type, on null or on emptiness.
     */
    public final GraphQLQuery2 putListArgument(List list, int arg) {
        String argName;
        // Codes 1 to 22 are mapped. Near-identical spellings are separate names: order, order_by
        // and orderby are codes 15, 16 and 17, so a caller must use the exact code for the
        // spelling it wants.
        switch(arg) {
            case 1: argName = "categories"; break;
            case 2: argName = "client_tab_ids"; break;
            case 3: argName = "comment_order"; break;
            case 4: argName = "connectionTypes"; break;
            case 5: argName = "entity_types"; break;
            case 6: argName = "followup_action_type"; break;
            case 7: argName = "followup_feed_unit_type"; break;
            case 8: argName = "frontPinBuckets"; break;
            case 9: argName = "hoisted_user_ids"; break;
            case 10: argName = "ids"; break;
            case 11: argName = "inspirations_category_type"; break;
            case 12: argName = "media_effects"; break;
            case 13: argName = "node_ids"; break;
            case 14: argName = "nodes"; break;
            case 15: argName = "order"; break;
            case 16: argName = "order_by"; break;
            case 17: argName = "orderby"; break;
            case 18: argName = "publisher_pending_ids"; break;
            case 19: argName = "selected_content_ids"; break;
            case 20: argName = "tracking"; break;
            case 21: argName = "types"; break;
            case 22: argName = "video_ids"; break;
            // Codes outside 1 to 22 fall back to cached_effect_ids; for example, code 23 or 0
            // sends the list under that name.
            default: argName = "cached_effect_ids"; break;
        }
        // Returns whatever GraphQLQuery2 the inherited putList produces, so list arguments can be
        // used in the same expression style as the boolean, string, int and double variants.
        return putList(argName, list);
    }

    /**
     * String arguments have the largest table, codes 1 to 129. Several names differ only in
     * spelling or case, for instance after_cursor (7) and afterCursor (8), game_id (50) and gameID
     * (49), or page_id (79) and pageID (78). Each spelling has its own code, and they are not
     * interchangeable.
     */
    public final GraphQLQuery2 putStringArgument(String value, int arg) {
        String argName;
        switch(arg) {
            case 1: argName = "action_links_location"; break;
            case 2: argName = "action_location"; break;
            // Table-fetched like the other $const$string cases: the number is an opaque index
            // whose name is resolved at call time, so this file alone does not show which argument
            // the code sets.
            case 3: argName = ConstStrings.$const$string(2); break;
            case 4: argName = "ad_audience_id"; break;
            case 5: argName = "ad_id"; break;
            case 6: argName = "after"; break;
            case 7: argName = "after_cursor"; break;
            case 8: argName = "afterCursor"; break;
            case 9: argName = StringTable.$const$string(62); break;
            case 10: argName = "after_video"; break;
            case 11: argName = "album_id"; break;
            case 12: argName = "app_id"; break;
            case 13: argName = "app_location_permission_value"; break;
            case 14: argName = "appointment_id"; break;
            case 15: argName = "audience_option"; break;
            case 16: argName = "before"; break;
            case 17: argName = StringConstants2.$const$string(629); break;
            case 18: argName = "boost_id"; break;
            case 19: argName = "broadcast_list_type"; break;
            case 20: argName = "bucket_id"; break;
            case 21: argName = "callsite"; break;
            case 22: argName = "category"; break;
            case 23: argName = "category_id"; break;
            case 24: argName = "client_request_id"; break;
            case 25: argName = "client_token"; break;
            case 26: argName = StringPool.$const$string(44); break;
            case 27: argName = StringTable.$const$string(224); break;
            case 28: argName = "comment_id"; break;
            case 29: argName = "connection_class"; break;
            case 30: argName = "content_item_id"; break;
            case 31: argName = StringPool.$const$string(1); break;
            case 32: argName = "conversation_guide_caller_id"; break;
            case 33: argName = "conversation_guide_tracking"; break;
            case 34: argName = "current_time"; break;
            case 35: argName = "cursor"; break;
            case 36: argName = "data"; break;
            case 37: argName = "date"; break;
            case 38: argName = "device_id"; break;
            case 39: argName = StringPool.$const$string(50); break;
            case 40: argName = StringConstants2.$const$string(216); break;
            case 41: argName = "entry_point"; break;
            case 42: argName = "entrypoint"; break;
            case 43: argName = "event_id"; break;
            case 44: argName = "extra_data"; break;
            case 45: argName = "feed_story_render_location"; break;
            case 46: argName = "feedback_id"; break;
            case 47: argName = "frx_entry_point"; break;
            case 48: argName = "funnel_session_key"; break;
            case 49: argName = "gameID"; break;
            case 50: argName = "game_id"; break;
            case 51: argName = "group_id"; break;
            case 52: argName = "icon_size"; break;
            case 53: argName = "id"; break;
            case 54: argName = "initialAfterCursor"; break;
            case 55: argName = "initial_tab_type"; break;
            case 56: argName = "input"; break;
            case 57: argName = "keyword"; break;
            case 58: argName = ConstStrings.$const$string(409); break;
            case 59: argName = "list_id"; break;
            case 60: argName = "living_room_id"; break;
            case 61: argName = "location"; break;
            case 62: argName = "location_permission_state_os"; break;
            case 63: argName = "lower_bound_time"; break;
            case 64: argName = "media_type"; break;
            case 65: argName = "member_id"; break;
            case 66: argName = "movieID"; break;
            case 67: argName = "name_param"; break;
            case 68: argName = "named"; break;
            case 69: argName = "nativeTicketID"; break;
            case 70: argName = "negative_feedback_location"; break;
            case 71: argName = "node_id"; break;
            case 72: argName = "nt_surface"; break;
            case 73: argName = "object_id"; break;
            case 74: argName = "orderID"; break;
            case 75: argName = "order_id"; break;
            case 76: argName = "other_user_id"; break;
            case 77: argName = "package_name"; break;
            case 78: argName = "pageID"; break;
            case 79: argName = "page_id"; break;
            case 80: argName = "payload"; break;
            case 81: argName = StringConstants2.$const$string(86); break;
            case 82: argName = "product"; break;
            case 83: argName = "product_id"; break;
            case 84: argName = "profile_id"; break;
            case 85: argName = "query"; break;
            case 86: argName = "query_surface"; break;
            case 87: argName = "query_trigger"; break;
            case 88: argName = "query_type"; break;
            case 89: argName = "question_id"; break;
            case 90: argName = "rating"; break;
            case 91: argName = "referrer"; break;
            case 92: argName = "reported_post_type"; break;
            case 93: argName = ConstStrings.$const$string(528); break;
            case 94: argName = ConstStrings.$const$string(126); break;
            case 95: argName = "scrubbing"; break;
            case 96: argName = "search_context"; break;
            case 97: argName = "search_query"; break;
            case 98: argName = "searchQuery"; break;
            case 99: argName = StringPool.$const$string(31); break;
            case 100: argName = "searchTerm"; break;
            case 101: argName = "service_id"; break;
            case 102: argName = "session_id"; break;
            case 103: argName = StringConstants2.$const$string(1032); break;
            case 104: argName = "source"; break;
            case 105: argName = "story_id"; break;
            case 106: argName = "story_viewers_query_mode"; break;
            case 107: argName = "suggested_member_friend_sort_param"; break;
            case 108: argName = "suggested_member_order_param"; break;
            case 109: argName = "surface"; break;
            case 110: argName = "surround_comment_id"; break;
            case 111: argName = "tag_type"; break;
            case 112: argName = "targetID"; break;
            case 113: argName = "target_id"; break;
            case 114: argName = "theaterID"; break;
            case 115: argName = "theme"; break;
            case 116: argName = "thread_id"; break;
            case 117: argName = "thread_id_or_other_user_fbid"; break;
            case 118: argName = "top_level_comment_ordering_mode"; break;
            case 119: argName = "tray_type"; break;
            case 120: argName = "type"; break;
            case 121: argName = "upper_bound_time"; break;
            case 122: argName = "userID"; break;
            case 123: argName = "user_id"; break;
            case 124: argName = "video_announcement_surface"; break;
            case 125: argName = "videoFBID"; break;
            case 126: argName = "videoID"; break;
            case 127: argName = "video_id"; break;
            case 128: argName = "video_list_to_fetch"; break;
            case 129: argName = "viewer_actor_id"; break;
            // Unmapped codes, including 0 and 130, fall to account_id. For example,
            // putStringArgument("x", 130) passes account_id with the value x.
            default: argName = "account_id"; break;
        }
        // The value string is forwarded exactly as received; nothing here checks it for null or
        // emptiness before putString is called.
        return putString(argName, value);
    }

    /**
     * Unlike the boolean, list, string, int and double variants, this method returns nothing, as
     * does putLongArgument. It cannot be chained, and whatever putCallInput may produce is not
     * passed back.
     */
    public final void putInputArgument(MergedCallInput value, int arg) {
        String argName;
        // Several names here, such as data (1), input (3), location (4) and query (12), also
        // appear in the string table as codes 36, 56, 61 and 85. The same argument name can
        // therefore be given either a string or a call input, depending on which method and code
        // the caller uses.
        switch(arg) {
            case 1: argName = "data"; break;
            case 2: argName = "frx_tag_explaination_call_input"; break;
            case 3: argName = "input"; break;
            case 4: argName = "location"; break;
            case 5: argName = "location_info"; break;
            case 6: argName = StringConstants2.$const$string(879); break;
            case 7: argName = "message_fetch_type_params"; break;
            case 8: argName = "nt_context"; break;
            case 9: argName = "pagination"; break;
            case 10: argName = "param"; break;
            case 11: argName = "params"; break;
            case 12: argName = "query"; break;
            case 13: argName = "query_data"; break;
            case 14: argName = "query_params"; break;
            case 15: argName = StringPool.$const$string(77); break;
            case 16: argName = "time_window"; break;
            case 17: argName = StringConstants3.$const$string(39); break;
            case 18: argName = "voyager_input_params"; break;
            // Codes outside 1 to 18, for example 0 or 19, fall to coordinates.
            default: argName = "coordinates"; break;
        }
        // The MergedCallInput is handed over as is; this method does not inspect or copy it.
        putCallInput(argName, value);
    }

    /**
     * Long values have only six literal codes; every other code, such as 0 or 7, goes to a default
     * whose name is fetched from a string table rather than written here.
     */
    public final void putLongArgument(long value, int arg) {
        String argName;
        switch(arg) {
            case 1: argName = "before_timestamp"; break;
            case 2: argName = "fetch_after_time_ms"; break;
            case 3: argName = "fetch_before_time_ms"; break;
            case 4: argName = "start_time_offset"; break;
            case 5: argName = "timestamp"; break;
            case 6: argName = "within_timestamp"; break;
            default: argName = StringConstants3.$const$string(662); break;
        }
        // Java picks the putArgument overload from the static type long and never narrows it
        // implicitly, so the full 64-bit value, for example a millisecond timestamp, reaches the
        // setter.
        putArgument(argName, value);
    }

    /**
     * Int arguments, codes 1 to 109, cover counts, page sizes and image dimensions. Many names
     * come in height and width pairs on adjacent codes, for example thumbnail_height 102 and
     * thumbnail_width 103, so a code that is off by one sets the other dimension.
     */
    public final GraphQLQuery2 putIntArgument(int value, int arg) {
        String argName;
        switch(arg) {
            case 1: argName = "all_events_connection_first"; break;
            case 2: argName = "android_api_level"; break;
            case 3: argName = "angora_attachment_cover_image_size"; break;
            case 4: argName = "angora_attachment_profile_image_size"; break;
            case 5: argName = "audience_count"; break;
            case 6: argName = StringPool.$const$string(374); break;
            case 7: argName = StringPool.$const$string(375); break;
            case 8: argName = "category_image_height"; break;
            case 9: argName = "category_image_width"; break;
            case 10: argName = "count"; break;
            case 11: argName = "cover_photo_width"; break;
            case 12: argName = "duration"; break;
            case 13: argName = "end_card_background_image_width"; break;
            case 14: argName = "facepile_size"; break;
            case 15: argName = "first"; break;
            case 16: argName = "first_count"; break;
            case 17: argName = StringConstants2.$const$string(786); break;
            case 18: argName = StringConstants2.$const$string(787); break;
            // Many of the int names come from three different string tables by index. Table and
            // index must both match, because the same index in another table is a different entry.
            case 19: argName = StringTable.$const$string(82); break;
            case 20: argName = "first_photos_count"; break;
            case 21: argName = "first_video"; break;
            case 22: argName = "free_cache_space_bytes"; break;
            case 23: argName = StringTable.$const$string(247); break;
            case 24: argName = "full_screen_image_height"; break;
            case 25: argName = "full_screen_image_width"; break;
            case 26: argName = "gpymi_size_param"; break;
            case 27: argName = "group_admin_activity_paginating_first"; break;
            case 28: argName = "group_all_members_connection_first"; break;
            case 29: argName = "group_cover_photo_size"; break;
            case 30: argName = StringConstants2.$const$string(249); break;
            case 31: argName = StringConstants2.$const$string(250); break;
            case 32: argName = "group_member_profiles_pagination_first"; break;
            case 33: argName = "group_previewing_invitee_profiles_connection_first"; break;
            case 34: argName = StringConstants2.$const$string(820); break;
            case 35: argName = StringConstants2.$const$string(821); break;
            case 36: argName = StringConstants2.$const$string(822); break;
            case 37: argName = "height"; break;
            case 38: argName = StringTable.$const$string(7); break;
            case 39: argName = "image_high_height"; break;
            case 40: argName = "image_high_width"; break;
            case 41: argName = "image_large_aspect_height"; break;
            case 42: argName = "image_large_aspect_width"; break;
            case 43: argName = StringConstants3.$const$string(942); break;
            case 44: argName = StringConstants3.$const$string(943); break;
            case 45: argName = StringTable.$const$string(944); break;
            case 46: argName = StringConstants3.$const$string(945); break;
            case 47: argName = StringTable.$const$string(22); break;
            case 48: argName = "image_size_px"; break;
            case 49: argName = StringTable.$const$string(4); break;
            case 50: argName = "item_container_ents_connection_first"; break;
            case 51: argName = "large_preview_image_height"; break;
            case 52: argName = "large_preview_image_width"; break;
            case 53: argName = "last"; break;
            case 54: argName = "last_num_messages_to_fetch"; break;
            case 55: argName = "limit"; break;
            case 56: argName = "local_group_location_search_results_cities_first"; break;
            case 57: argName = "local_group_location_search_results_neighborhoods_first"; break;
            case 58: argName = "local_group_location_search_results_regions_first"; break;
            case 59: argName = "max_budgets_count"; break;
            case 60: argName = "max_child_locations"; break;
            case 61: argName = "max_comments"; break;
            case 62: argName = StringConstants2.$const$string(264); break;
            case 63: argName = "member_count_to_fetch"; break;
            case 64: argName = "num_before_surround"; break;
            case 65: argName = "num_friends_you_may_invite"; break;
            case 66: argName = "num_inspirations_to_fetch"; break;
            case 67: argName = "num_most_recently_used_pages"; break;
            case 68: argName = "num_of_saved_audiences_to_fetch"; break;
            case 69: argName = "num_related_stories"; break;
            case 70: argName = StringConstants2.$const$string(39); break;
            case 71: argName = "numThreads"; break;
            case 72: argName = "nux_image_width"; break;
            case 73: argName = "other_count"; break;
            case 74: argName = "other_member_count"; break;
            case 75: argName = StringTable.$const$string(290); break;
            case 76: argName = "page_service_image_height"; break;
            case 77: argName = "page_service_image_width"; break;
            case 78: argName = "picture_size"; break;
            case 79: argName = StringConstants2.$const$string(278); break;
            case 80: argName = "profile_image_size"; break;
            case 81: argName = "profile_num"; break;
            case 82: argName = "profile_photo_size"; break;
            case 83: argName = "profile_pic_size"; break;
            case 84: argName = StringConstants2.$const$string(0); break;
            case 85: argName = "profile_picture_width"; break;
            case 86: argName = StringConstants2.$const$string(967); break;
            case 87: argName = "range"; break;
            case 88: argName = "reaction_type"; break;
            case 89: argName = "reading_attachment_profile_image_height"; break;
            case 90: argName = "reading_attachment_profile_image_width"; break;
            case 91: argName = "results_limit"; break;
            case 92: argName = "review_cover_pic_size"; break;
            case 93: argName = "review_profile_pic_size"; break;
            case 94: argName = "seen_reactors_limit"; break;
            case 95: argName = "service_date"; break;
            case 96: argName = "story_preview_image_size"; break;
            case 97: argName = "suggestion_count"; break;
            case 98: argName = "surface_units_paginating_first"; break;
            case 99: argName = "surround_max_comments"; break;
            case 100: argName = "thread_count"; break;
            case 101: argName = "thread_image_size"; break;
            case 102: argName = "thumbnail_height"; break;
            case 103: argName = "thumbnail_width"; break;
            case 104: argName = StringTable.$const$string(1285); break;
            case 105: argName = "unseen_reactors_limit"; break;
            case 106: argName = "user_image_size"; break;
            case 107: argName = "video_thumbnail_height"; break;
            case 108: argName = "video_thumbnail_width"; break;
            case 109: argName = "width"; break;
            // Codes outside 1 to 109, for example 0 or 110, fall to admin_count.
            default: argName = "admin_count"; break;
        }
        // The int goes to the putArgument overload chosen for int, and its GraphQLQuery2 result is
        // returned, unlike in putLongArgument, which drops the result.
        return putArgument(argName, value);
    }

    /**
     * Double arguments, codes 1 to 8. Short and long spellings are distinct names: lat (2) and
     * latitude (3), long (4) and longitude (5), so a caller must match the spelling the query
     * declares.
     */
    public final GraphQLQuery2 putDoubleArgument(double value, int arg) {
        String argName;
        switch(arg) {
            case 1: argName = StringConstants3.$const$string(28); break;
            case 2: argName = "lat"; break;
            case 3: argName = "latitude"; break;
            case 4: argName = "long"; break;
            case 5: argName = "longitude"; break;
            case 6: argName = StringConstants2.$const$string(965); break;
            case 7: argName = "reactors_scale"; break;
            case 8: argName = "scale"; break;
            // Codes outside 1 to 8, for example 9 or 0, fall to default_image_scale.
            default: argName = "default_image_scale"; break;
        }
        // The double is forwarded to the putArgument overload chosen for double with no range
        // check here, so NaN, infinities or negative scales pass through unchanged; that call's
        // result is returned.
        return putArgument(argName, value);
    }
}
