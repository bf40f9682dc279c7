/*
 * Maps small integer field numbers to named keys and writes caller values into the inherited
 * call-input store through the base class's typed setters. Each of the five set...Field methods
 * owns one switch table for one value kind (String, List, Boolean, Integer, nested input), and
 * each ends with one call to the matching base setter, so these methods only choose the key. The
 * shapeId fixed at construction is read only by withClientSubscriptionId, which stores the given
 * string under "actor_id" for most shapes and defers to the base class for the rest. The
 * set...Field methods never read shapeId, so every shape resolves field numbers the same way.
 */
package com.facebook.graphql.calls;

import app.livingroom.StringPool;
import app.livingroom.StringConstants3;
import app.livingroom.AbstractCallInput;
import app.livingroom.ConstStrings;
import app.livingroom.StringConstants2;
import app.livingroom.StringTable;

import java.util.List;

/**
 * The one field, shapeId, is final and is set only in the constructor, so it cannot change after
 * creation. The key tables are switch statements, not arrays, so an out-of-range fieldId never
 * throws an index error here. It falls to that table's default key instead, which means a wrong
 * number silently writes under a real key rather than failing.
 */
public class MultiShapeCallInput extends AbstractCallInput {
    // Selects which call shape this instance represents.
    public final int shapeId;

    /**
     * Resolves fieldId to a key name through the switch, then makes exactly one setString call
     * with the caller's string, so every call stores something. The explicit ids run from 1 to
     * 275. Every other int, including 0, negatives and 276 or more, lands on the default key. The
     * string is passed on as given, so a null or empty str reaches setString unchanged and any
     * handling of it happens there.
     */
    public final void setStringField(String str, int fieldId) {
        String key;
        // The literal keys in this table rise in alphabetical order as fieldId grows. The default
        // key "action" sorts just before case 2's "action_type", so the default acts as entry 0 of
        // the table. Inserting a key in the middle would shift every later number. Any caller
        // still passing the old numbers would then write under a different key, with no error
        // raised anywhere in this method.
        switch (fieldId) {
            // Case 1 and a number of later cases take their key from a shared constant table by
            // index instead of spelling it out. That index counts positions in the lookup table,
            // not in this switch. It must stay as it is when fieldIds are renumbered, and the key
            // text for such a case cannot be read off this line.
            case 1:
                key = StringConstants3.$const$string(78);
                break;
            case 2:
                // Case 2 shows the ordering rule at its start: "action_type" directly follows the
                // default "action". Any new key that sorts between them would change which number
                // means "action_type".
                key = "action_type";
                break;
            case 3:
                // Number 3 is the id that withClientSubscriptionId passes for its second group of
                // shapes, so editing this key also moves where those shapes store their string.
                // Worked example: setStringField("42", 3) selects "actor_id" here and then calls
                // setString("actor_id", "42").
                key = "actor_id";
                break;
            case 4:
                key = ConstStrings.$const$string(2);
                break;
            case 5:
                key = "ad_audience_id";
                break;
            case 6:
                key = "ad_id";
                break;
            case 7:
                key = "ad_impression_client_token";
                break;
            case 8:
                key = "admin_notes";
                break;
            case 9:
                key = "admin_type";
                break;
            case 10:
                key = "ads_animator_metadata";
                break;
            case 11:
                key = ConstStrings.$const$string(24);
                break;
            case 12:
                key = "album_id";
                break;
            case 13:
                key = "answer";
                break;
            case 14:
                key = "app_id";
                break;
            case 15:
                key = "appointment_id";
                break;
            case 16:
                key = ConstStrings.$const$string(86);
                break;
            case 17:
                key = "audio_asset";
                break;
            case 18:
                key = StringTable.$const$string(211);
                break;
            case 19:
                key = "author_consequence";
                break;
            case 20:
                key = "badge_entry_point";
                break;
            case 21:
                key = "ban_action";
                break;
            case 22:
                key = "billing_agreement_id";
                break;
            case 23:
                key = "boost_id";
                break;
            case 24:
                key = "boosted_component_product";
                break;
            case 25:
                key = "boosted_component_ref";
                break;
            case 26:
                key = "broadcast_id";
                break;
            case 27:
                key = StringConstants3.$const$string(0);
                break;
            case 28:
                key = "button_type";
                break;
            case 29:
                key = "call_site";
                break;
            case 30:
                key = "can_post_policy";
                break;
            case 31:
                key = "cancelled_friend_requestee_id";
                break;
            case 32:
                key = StringTable.$const$string(222);
                break;
            case 33:
                key = "category";
                break;
            case 34:
                key = "category_name";
                break;
            case 35:
                key = "channel_id";
                break;
            case 36:
                key = "channel_type";
                break;
            case 37:
                key = "city";
                break;
            case 38:
                key = "collection_title";
                break;
            case 39:
                key = "comment";
                break;
            case 40:
                key = "comment_id";
                break;
            case 41:
                key = "consumer_name";
                break;
            case 42:
                key = "consumer_phone_number";
                break;
            case 43:
                key = "contact_name";
                break;
            case 44:
                key = "contact_number_id";
                break;
            case 45:
                key = "contact_point";
                break;
            case 46:
                key = "content_collection_id";
                break;
            case 47:
                key = "content_id";
                break;
            case 48:
                key = "content_item_id";
                break;
            // The key name "context" is also case 8 of setActionField. A plain string and a nested
            // input can therefore both be written under the same name through different setters,
            // and neither method checks what the other has stored.
            case 49:
                key = "context";
                break;
            case 50:
                key = "context_id";
                break;
            case 51:
                key = StringPool.$const$string(1);
                break;
            case 52:
                key = "country";
                break;
            case 53:
                key = "country_code";
                break;
            case 54:
                key = "coupon_code";
                break;
            case 55:
                key = "coupon_offer_id";
                break;
            case 56:
                key = "credit_card_id";
                break;
            case 57:
                key = "cross_post_story_id";
                break;
            case 58:
                key = "cta_type";
                break;
            case 59:
                key = "currency";
                break;
            case 60:
                key = "custom_data_blob";
                break;
            case 61:
                key = "data";
                break;
            case 62:
                key = "description";
                break;
            case 63:
                key = "device_id";
                break;
            case 64:
                key = "eligibility_trigger_type";
                break;
            case 65:
                key = "email";
                break;
            case 66:
                key = "email_address_id";
                break;
            case 67:
                key = "email_id";
                break;
            case 68:
                key = "end_time";
                break;
            case 69:
                key = "endpoint";
                break;
            case 70:
                key = "enforced_content_id";
                break;
            case 71:
                key = ConstStrings.$const$string(31);
                break;
            case 72:
                key = StringTable.$const$string(238);
                break;
            case 73:
                key = "entry_point";
                break;
            case 74:
                key = "entry_point_details";
                break;
            case 75:
                key = "environment";
                break;
            case 76:
                key = "event";
                break;
            case 77:
                key = "event_buy_ticket_url";
                break;
            case 78:
                key = "event_frequency";
                break;
            case 79:
                key = "event_id";
                break;
            case 80:
                key = "event_type";
                break;
            case 81:
                key = "event_uuid";
                break;
            case 82:
                key = StringTable.$const$string(824);
                break;
            case 83:
                key = StringTable.$const$string(176);
                break;
            case 84:
                key = "expiry_year";
                break;
            case 85:
                key = "explicit_place_id";
                break;
            case 86:
                key = "external_movie_id";
                break;
            case 87:
                key = "extra_data";
                break;
            case 88:
                key = "family_device_id";
                break;
            case 89:
                key = "feedback_id";
                break;
            case 90:
                key = "feedback_source";
                break;
            case 91:
                key = "file_handle";
                break;
            case 92:
                key = "flow_id";
                break;
            case 93:
                key = StringConstants2.$const$string(241);
                break;
            case 94:
                key = StringConstants2.$const$string(789);
                break;
            case 95:
                key = "followup_selection";
                break;
            case 96:
                key = "free_form_price";
                break;
            case 97:
                key = "friend_requester_id";
                break;
            case 98:
                key = "frx_entry_point";
                break;
            case 99:
                key = "fun_fact_prompt_id";
                break;
            case 100:
                key = "game_id";
                break;
            case 101:
                key = "gif_attribution_app_id";
                break;
            case 102:
                key = "gif_url";
                break;
            case 103:
                key = "group_id";
                break;
            case 104:
                key = "group_parent";
                break;
            case 105:
                key = "group_purpose";
                break;
            case 106:
                key = "guest_status";
                break;
            case 107:
                key = "id";
                break;
            case 108:
                key = StringTable.$const$string(938);
                break;
            case 109:
                key = "impersonated_user_id";
                break;
            case 110:
                key = "instant_games_match_players_queue_id";
                break;
            case 111:
                key = "invite_id";
                break;
            case 112:
                key = "invite_notification_type";
                break;
            case 113:
                key = "invite_policy";
                break;
            case 114:
                key = "label";
                break;
            case 115:
                key = "language";
                break;
            case 116:
                key = "linked_group_id";
                break;
            case 117:
                key = "live_clock_timestamp_ms";
                break;
            case 118:
                key = "living_room_content_item_id";
                break;
            case 119:
                key = "living_room_id";
                break;
            case 120:
                key = "local_list_id";
                break;
            case 121:
                key = "location";
                break;
            case 122:
                key = StringConstants2.$const$string(19);
                break;
            case 123:
                key = ConstStrings.$const$string(7);
                break;
            case 124:
                key = "logging_id";
                break;
            case 125:
                key = StringPool.$const$string(60);
                break;
            case 126:
                key = "match_mode";
                break;
            case 127:
                key = "mechanism";
                break;
            case 128:
                key = "media_id";
                break;
            case 129:
                key = "member";
                break;
            // "message" is also case 19 of setActionField, so the string form and the nested-input
            // form of this key reach the store through setString and setInput respectively, each
            // chosen only by which method the caller uses.
            case 130:
                key = "message";
                break;
            case 131:
                key = "message_actor_id";
                break;
            case 132:
                key = "message_id";
                break;
            case 133:
                key = "message_key";
                break;
            case 134:
                key = "message_text";
                break;
            case 135:
                key = "mutation_type";
                break;
            case 136:
                key = "name";
                break;
            case 137:
                key = "name_search_string";
                break;
            case 138:
                key = StringConstants3.$const$string(285);
                break;
            case 139:
                key = "negative_feedback_location";
                break;
            case 140:
                key = "node_id";
                break;
            case 141:
                key = "note";
                break;
            case 142:
                key = "note_id";
                break;
            case 143:
                key = "notif_id";
                break;
            case 144:
                key = "notif_toggle";
                break;
            case 145:
                key = "notification_id";
                break;
            case 146:
                key = "object_id";
                break;
            case 147:
                key = "objective";
                break;
            case 148:
                key = ConstStrings.$const$string(459);
                break;
            case 149:
                key = ConstStrings.$const$string(461);
                break;
            case 150:
                key = "offline_message_id";
                break;
            case 151:
                key = "option";
                break;
            case 152:
                key = "option_id";
                break;
            case 153:
                key = "order_id";
                break;
            case 154:
                key = "order_registration_data";
                break;
            case 155:
                key = "origin";
                break;
            case 156:
                key = StringTable.$const$string(289);
                break;
            case 157:
                key = "pacing_type";
                break;
            case 158:
                key = StringTable.$const$string(1060);
                break;
            case 159:
                key = "page_faq_question_id";
                break;
            // Cases 160 and 162 are separate entries with different spellings, "page_id" and
            // "pageid". Passing 160 where 162 was meant stores the value under the other spelling,
            // and nothing here links or merges the two.
            case 160:
                key = "page_id";
                break;
            case 161:
                key = "page_product_id";
                break;
            case 162:
                key = "pageid";
                break;
            case 163:
                key = "payload";
                break;
            case 164:
                key = "payment_order_id";
                break;
            case 165:
                key = StringTable.$const$string(232);
                break;
            case 166:
                key = StringTable.$const$string(4);
                break;
            case 167:
                key = "pending_member_type";
                break;
            case 168:
                key = StringConstants2.$const$string(943);
                break;
            case 169:
                key = "people_you_may_know_location";
                break;
            case 170:
                key = "phone";
                break;
            case 171:
                key = "phone_id";
                break;
            case 172:
                key = "phone_number";
                break;
            case 173:
                key = "photo_id";
                break;
            case 174:
                key = "place_attachment_setting";
                break;
            case 175:
                key = StringConstants2.$const$string(277);
                break;
            case 176:
                key = "place_list_item";
                break;
            case 177:
                key = "place_question_id";
                break;
            case 178:
                key = "platform";
                break;
            case 179:
                key = "player_origin";
                break;
            case 180:
                key = StringConstants3.$const$string(102);
                break;
            case 181:
                key = "post_id";
                break;
            case 182:
                key = "postal_code";
                break;
            case 183:
                key = StringTable.$const$string(1137);
                break;
            case 184:
                key = StringTable.$const$string(296);
                break;
            // "privacy" appears again as case 28 of setActionField. Choosing between a string
            // value and a nested input for this name depends only on the setter and number the
            // caller picks.
            case 185:
                key = "privacy";
                break;
            case 186:
                key = "privacy_update_policy";
                break;
            case 187:
                key = "product";
                break;
            case 188:
                key = "product_id";
                break;
            case 189:
                key = "product_type";
                break;
            case 190:
                key = "profile_id";
                break;
            case 191:
                key = StringTable.$const$string(1145);
                break;
            case 192:
                key = "promo_type";
                break;
            case 193:
                key = StringConstants3.$const$string(301);
                break;
            case 194:
                key = "qe_universe";
                break;
            case 195:
                key = "qp_id";
                break;
            case 196:
                key = "question";
                break;
            case 197:
                key = "rapid_reporting_prompt_node_token";
                break;
            case 198:
                key = "raw_phone_number";
                break;
            case 199:
                key = "readd_policy";
                break;
            case 200:
                key = ConstStrings.$const$string(122);
                break;
            case 201:
                key = "recipient_id";
                break;
            case 202:
                key = StringConstants2.$const$string(288);
                break;
            case 203:
                key = "recurrence_cancellation_type";
                break;
            case 204:
                key = "recurring_appointment_id";
                break;
            case 205:
                key = "ref";
                break;
            case 206:
                key = "referrer";
                break;
            case 207:
                key = ConstStrings.$const$string(524);
                break;
            case 208:
                key = ConstStrings.$const$string(123);
                break;
            case 209:
                key = ConstStrings.$const$string(124);
                break;
            case 210:
                key = "request_id";
                break;
            case 211:
                key = "risk_features";
                break;
            case 212:
                key = StringConstants2.$const$string(290);
                break;
            case 213:
                key = "savable_url";
                break;
            case 214:
                key = "save_action";
                break;
            case 215:
                key = "save_mechanism";
                break;
            case 216:
                key = "save_surface";
                break;
            case 217:
                key = "saving_mode";
                break;
            case 218:
                key = "security_device_id";
                break;
            case 219:
                key = "selection";
                break;
            case 220:
                key = "service_id";
                break;
            case 221:
                key = "service_photo_id";
                break;
            case 222:
                key = StringTable.$const$string(100);
                break;
            case 223:
                key = "session_id";
                break;
            case 224:
                key = "setting";
                break;
            case 225:
                key = StringPool.$const$string(74);
                break;
            case 226:
                key = "source";
                break;
            case 227:
                key = "source_group_id";
                break;
            // "start_time" is also case 14 of setTimestampField, where an Integer is stored
            // through setInteger. Example: setStringField(s, 228) and setTimestampField(n, 14)
            // both target the key "start_time", one with a String and one with an Integer.
            case 228:
                key = "start_time";
                break;
            case 229:
                key = "state";
                break;
            case 230:
                key = "status";
                break;
            case 231:
                key = "sticker_id";
                break;
            case 232:
                key = "story_id";
                break;
            case 233:
                key = StringConstants2.$const$string(304);
                break;
            case 234:
                key = StringTable.$const$string(318);
                break;
            case 235:
                key = StringTable.$const$string(319);
                break;
            case 236:
                key = "subscribe_location";
                break;
            case 237:
                key = "subscribee_id";
                break;
            case 238:
                key = "subscription_option_id";
                break;
            case 239:
                key = StringConstants2.$const$string(1051);
                break;
            case 240:
                key = "suggested_rec_place_id";
                break;
            case 241:
                key = StringConstants2.$const$string(1053);
                break;
            case 242:
                key = "surface";
                break;
            case 243:
                key = "surface_type";
                break;
            case 244:
                key = "survey_pool_type";
                break;
            case 245:
                key = "tab_session_id";
                break;
            case 246:
                key = "target";
                break;
            case 247:
                key = "target_id";
                break;
            case 248:
                key = StringTable.$const$string(107);
                break;
            case 249:
                key = "test_id";
                break;
            case 250:
                key = "text";
                break;
            case 251:
                key = StringConstants3.$const$string(36);
                break;
            // "thread_id" is also case 23 of setListField. So setStringField(s, 252) stores a
            // single string and setListField(l, 23) stores a list under the same key name.
            case 252:
                key = "thread_id";
                break;
            case 253:
                key = "ticket_setting_type";
                break;
            case 254:
                key = "timezone";
                break;
            case 255:
                key = "tip_id";
                break;
            // "title" (256) and "token" (257) both reappear in setActionField as cases 36 and 37,
            // where the value stored is a nested input instead of a string.
            case 256:
                key = "title";
                break;
            case 257:
                key = "token";
                break;
            case 258:
                key = "trivia_game_terms_of_service_id";
                break;
            case 259:
                key = "type";
                break;
            case 260:
                key = "unfriended_user_id";
                break;
            case 261:
                key = "unit_type";
                break;
            case 262:
                key = "unsubscribee_id";
                break;
            case 263:
                key = "url";
                break;
            case 264:
                key = "user_id";
                break;
            case 265:
                key = "user_input_email_address";
                break;
            case 266:
                key = "video";
                break;
            case 267:
                key = "video_channel_id";
                break;
            case 268:
                key = "video_event";
                break;
            case 269:
                key = "video_id";
                break;
            case 270:
                key = StringConstants2.$const$string(1089);
                break;
            case 271:
                key = "video_player_surface";
                break;
            case 272:
                key = "visibility";
                break;
            case 273:
                key = "visibility_setting";
                break;
            case 274:
                key = "votes_per_user";
                break;
            case 275:
                key = "watch_status";
                break;
            // Reached for any fieldId not matched above. Examples: setStringField("x", 0),
            // setStringField("x", 276) and setStringField("x", -1) all store "x" under "action".
            // An off-by-one caller therefore overwrites "action" rather than getting an exception.
            default:
                key = "action";
                break;
        }
        // The only store in the method. The switch assigns key on every path, including the
        // default, so key is definitely assigned here and the local needs no initializer. Every
        // branch ends with a break, so each call resolves exactly one key, and no case falls
        // through to the next.
        setString(key, str);
    }

    /**
     * Follows the same scheme as setStringField, but over a 27-entry table for list values.
     * fieldId 1 to 27 pick a named key, anything else picks "add_host_ids", and the list is handed
     * to setList as received. The parameter is a raw List, so element types are not checked at
     * compile time here. Example: setListField(ids, 11) stores ids under "invitee_ids".
     */
    public final void setListField(List list, int fieldId) {
        String key;
        // The numbering here is independent of the string table's: fieldId 3 means "content_ids"
        // in this method but "actor_id" in setStringField. The literal keys again run
        // alphabetically, with the default "add_host_ids" sorting before case 2's "categories",
        // and case 1 draws its key from a lookup table by index.
        switch (fieldId) {
            case 1:
                key = StringTable.$const$string(65);
                break;
            case 2:
                key = "categories";
                break;
            case 3:
                key = "content_ids";
                break;
            case 4:
                key = "credentials";
                break;
            case 5:
                key = "fields_data";
                break;
            case 6:
                key = "friend_ids";
                break;
            case 7:
                key = "friend_requestee_ids";
                break;
            case 8:
                key = StringConstants2.$const$string(812);
                break;
            case 9:
                key = "image_ids";
                break;
            case 10:
                key = "inline_activities";
                break;
            case 11:
                key = "invitee_ids";
                break;
            case 12:
                key = "photo_ids";
                break;
            case 13:
                key = "products";
                break;
            case 14:
                key = "refs";
                break;
            case 15:
                key = "report_sub_tags";
                break;
            case 16:
                key = "report_tags";
                break;
            case 17:
                key = "savable_ids";
                break;
            case 18:
                key = "selected_queue_types";
                break;
            case 19:
                key = "selected_rules";
                break;
            case 20:
                key = "service_ids";
                break;
            case 21:
                key = StringConstants2.$const$string(1022);
                break;
            case 22:
                key = "tags";
                break;
            // Shares the key name "thread_id" with setStringField's case 252. Which kind of value
            // lands under that name is decided by the setter called, not by any check here.
            case 23:
                key = "thread_id";
                break;
            case 24:
                key = "tracking";
                break;
            case 25:
                key = "tracking_string_list";
                break;
            case 26:
                key = "warn_ack_for_ids";
                break;
            case 27:
                key = "with_tags_ids";
                break;
            // Covers 0, negatives and 28 and above. Example: setListField(l, 28) stores l under
            // "add_host_ids", the same key as setListField(l, 0).
            default:
                key = "add_host_ids";
                break;
        }
        // The single store for this method; key is assigned on every switch path, so setList
        // always receives a resolved name.
        setList(key, list);
    }

    /**
     * Maps fieldId 1 to 27 onto flag names and passes the boxed Boolean to setBoolean. Because the
     * parameter is the wrapper type, null can be passed in alongside true and false. This method
     * does not unbox it, so whatever null means is left to setBoolean. Example:
     * setBooleanField(Boolean.TRUE, 10) stores true under "enabled".
     */
    public final void setBooleanField(Boolean bool, int fieldId) {
        String key;
        // Same ordering pattern as the other tables: the default
        // "apply_to_other_groups_you_manage" sorts before case 2's "delete_recent_comments", and
        // the later literals rise alphabetically. Inserting a flag in the middle shifts the
        // numbers of every flag after it.
        switch (fieldId) {
            case 1:
                key = StringTable.$const$string(737);
                break;
            case 2:
                key = "delete_recent_comments";
                break;
            case 3:
                key = "delete_recent_invites";
                break;
            case 4:
                key = "delete_recent_posts";
                break;
            case 5:
                key = "delete_recent_story_threads";
                break;
            case 6:
                key = "disables_commenting";
                break;
            case 7:
                key = "duration_disabled";
                break;
            case 8:
                key = "duration_varies";
                break;
            case 9:
                key = "enable_first_time_message";
                break;
            case 10:
                key = "enabled";
                break;
            case 11:
                key = "group_locations_should_append";
                break;
            case 12:
                key = "has_duration";
                break;
            case 13:
                key = "is_badge_v2_enabled";
                break;
            case 14:
                key = "is_case_sensitive";
                break;
            case 15:
                key = "is_default";
                break;
            case 16:
                key = StringConstants2.$const$string(258);
                break;
            case 17:
                key = "is_go_live_request";
                break;
            case 18:
                key = "is_message_collapsed";
                break;
            case 19:
                key = "is_message_sent";
                break;
            case 20:
                key = "is_minimum_duration";
                break;
            case 21:
                key = "is_on_feed_messages";
                break;
            case 22:
                key = "manual_review_requested";
                break;
            case 23:
                key = "online_booking_enabled";
                break;
            case 24:
                key = "post_approval_required";
                break;
            case 25:
                key = StringConstants2.$const$string(1020);
                break;
            case 26:
                key = ConstStrings.$const$string(551);
                break;
            case 27:
                key = "should_confirm";
                break;
            // Any unmatched id lands here. Example: setBooleanField(false, 28) and
            // setBooleanField(false, 0) both store false under "apply_to_other_groups_you_manage".
            default:
                key = "apply_to_other_groups_you_manage";
                break;
        }
        // One store per call. The switch guarantees key is set before setBoolean runs.
        setBoolean(key, bool);
    }

    /**
     * Despite its name, the table mixes time values with other whole numbers such as "budget",
     * "score" and "bid_amount". Every entry is stored as an Integer through setInteger, with no
     * unit conversion or range check here, so values are limited to the 32-bit int range. Example:
     * setTimestampField(30, 4) stores 30 under "duration_in_days", and setTimestampField(90, 5)
     * stores 90 under "duration_in_seconds".
     */
    public final void setTimestampField(Integer num, int fieldId) {
        String key;
        // The default "action_timestamp" sorts before case 1's "bid_amount", and the literals that
        // follow keep alphabetical order up to "timestamp" at 18. So valid ids are 1 to 18, and
        // everything else maps to the default.
        switch (fieldId) {
            case 1:
                key = "bid_amount";
                break;
            case 2:
                key = "budget";
                break;
            case 3:
                key = "duration";
                break;
            case 4:
                key = "duration_in_days";
                break;
            case 5:
                key = "duration_in_seconds";
                break;
            case 6:
                key = "event_timestamp";
                break;
            case 7:
                key = StringTable.$const$string(12);
                break;
            case 8:
                key = "feedback_reaction";
                break;
            case 9:
                key = "mute_duration";
                break;
            case 10:
                key = "on_demand_content_time_offset";
                break;
            case 11:
                key = "padding_after_end_time";
                break;
            case 12:
                key = "reaction_key";
                break;
            case 13:
                key = "score";
                break;
            // "start_time" is also setStringField's case 228. That method stores a String under
            // the same name where this one stores an Integer.
            case 14:
                key = "start_time";
                break;
            case 15:
                key = "stop_time";
                break;
            case 16:
                key = "suggested_end_time";
                break;
            case 17:
                key = "suggested_time";
                break;
            case 18:
                key = "timestamp";
                break;
            // Example: setTimestampField(5, 19) and setTimestampField(5, 0) both store 5 under
            // "action_timestamp". The same happens for any negative id.
            default:
                key = "action_timestamp";
                break;
        }
        // The num is passed on as the boxed Integer, so a null argument is not unboxed in this
        // method.
        setInteger(key, num);
    }

    /**
     * Stores a nested input object, rather than a scalar, under one of 40 keys via setInput: 1 to
     * 39 are explicit and every other id gives "action_to_add". Example: setActionField(in, 1)
     * stores under "action_to_remove", while setActionField(in, 0) stores under "action_to_add".
     * So the paired keys are told apart only by whether the number matches case 1.
     */
    public final void setActionField(NestedCallInput input, int fieldId) {
        String key;
        // Ordering again follows the alphabet, with the default "action_to_add" sorting before
        // case 1's "action_to_remove". Cases 4, 14, 24, 29 and 35 take their keys from constant
        // tables by index rather than literals.
        switch (fieldId) {
            case 1:
                key = "action_to_remove";
                break;
            case 2:
                key = "audience";
                break;
            case 3:
                key = "auth_code";
                break;
            case 4:
                key = StringPool.$const$string(151);
                break;
            case 5:
                key = "call_to_action_data";
                break;
            case 6:
                key = "chatroom";
                break;
            case 7:
                key = "composed_text";
                // Same name as setStringField's "context" (49). Here the value stored is a
                // NestedCallInput through setInput.
                break;
            case 8:
                key = "context";
                break;
            case 9:
                key = "cover_photo";
                break;
            case 10:
                key = "cover_photo_info";
                break;
            case 11:
                key = "creative";
                break;
            case 12:
                key = "csc";
                break;
            case 13:
                key = "fbpay_pin";
                break;
            case 14:
                key = StringConstants3.$const$string(254);
                break;
            case 15:
                key = "instagram_spec";
                break;
            case 16:
                key = "location_latlong";
                break;
            case 17:
                key = "logging";
                break;
            case 18:
                key = "logging_data";
                break;
            // Matches setStringField's "message" at 130. Using 19 here stores a nested input where
            // that method stores text.
            case 19:
                key = "message";
                break;
            case 20:
                key = "message_content_info";
                break;
            case 21:
                key = "nonce";
                break;
            case 22:
                key = "nt_context";
                break;
            case 23:
                key = "page_recommendation";
                break;
            case 24:
                key = StringConstants2.$const$string(941);
                break;
            case 25:
                key = "photo_layout_metadata";
                break;
            case 26:
                key = "pinned_group_ids";
                break;
            case 27:
                key = "place";
                break;
            // Mirrors setStringField's "privacy" at 185. The setter called decides the kind of
            // value stored under the shared name.
            case 28:
                key = "privacy";
                break;
            case 29:
                key = StringTable.$const$string(1140);
                break;
            case 30:
                key = "raw_logging_data";
                break;
            case 31:
                key = "reportable_ent_details";
                break;
            case 32:
                key = "request_note_body";
                break;
            case 33:
                key = "story_list_attachment_data";
                break;
            case 34:
                key = "target_spec";
                break;
            case 35:
                key = StringConstants3.$const$string(116);
                break;
            // "title" and "token" (36 and 37) are shared with setStringField's 256 and 257, so
            // each name can receive either a string or a nested input.
            case 36:
                key = "title";
                break;
            case 37:
                key = "token";
                break;
            case 38:
                key = "unpublished_content_data";
                break;
            case 39:
                key = "work_shift_swap_data";
                break;
            // Any id outside 1 to 39 lands here. Example: setActionField(in, 40) stores in under
            // "action_to_add".
            default:
                key = "action_to_add";
                break;
        }
        // Single store for the method; the nested object is passed on as given, and key is set on
        // every switch path.
        setInput(key, input);
    }

    /**
     * The only place shapeId is set. No range check is made, so any int is accepted. A value with
     * no case in withClientSubscriptionId is not rejected here; it just makes that method defer to
     * the base class.
     */
    public MultiShapeCallInput(int id) {
        this.shapeId = id;
    }

    // Shapes that take an actor id store it under "actor_id", directly or through the string field table.
    @Override
    public final AbstractCallInput withClientSubscriptionId(String str) {
        // Every shape from 0 to 582 except 581 appears in one of the two case groups below. 581,
        // values above 582 and negative values reach the default branch. Both listed groups store
        // the string and return this, so chained calls continue on the same instance.
        switch (this.shapeId) {
            // The first group writes the literal key directly, bypassing setStringField's switch.
            // Example: new MultiShapeCallInput(0).withClientSubscriptionId("7") calls
            // setString("actor_id", "7") and returns that same object.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 13:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 25:
            case 27:
            case 28:
            case 29:
            case 31:
            case 32:
            case 33:
            case 34:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 67:
            case 68:
            case 69:
            case 70:
            case 72:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 82:
            case 86:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 101:
            case 106:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 118:
            case 119:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 132:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 141:
            case 143:
            case 144:
            case 146:
            case 147:
            case 148:
            case 149:
            case 152:
            case 153:
            case 154:
            case 156:
            case 159:
            case 160:
            case 165:
            case 166:
            case 168:
            case 169:
            case 170:
            case 171:
            case 172:
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
            case 179:
            case 180:
            case 182:
            case 183:
            case 184:
            case 186:
            case 187:
            case 188:
            case 189:
            case 190:
            case 191:
            case 192:
            case 193:
            case 194:
            case 195:
            case 196:
            case 197:
            case 198:
            case 199:
            case 209:
            case 213:
            case 220:
            case 222:
            case 223:
            case 225:
            case 227:
            case 230:
            case 239:
            case 241:
            case 243:
            case 245:
            case 255:
            case 258:
            case 259:
            case 265:
            case 267:
            case 268:
            case 270:
            case 273:
            case 274:
            case 277:
            case 279:
            case 280:
            case 281:
            case 287:
            case 288:
            case 289:
            case 290:
            case 291:
            case 294:
            case 295:
            case 296:
            case 297:
            case 298:
            case 299:
            case 300:
            case 301:
            case 303:
            case 304:
            case 305:
            case 307:
            case 309:
            case 312:
            case 313:
            case 314:
            case 315:
            case 316:
            case 319:
            case 320:
            case 321:
            case 323:
            case 327:
            case 328:
            case 329:
            case 330:
            case 339:
            case 340:
            case 342:
            case 343:
            case 344:
            case 345:
            case 347:
            case 348:
            case 349:
            case 350:
            case 351:
            case 353:
            case 355:
            case 357:
            case 358:
            case 359:
            case 360:
            case 361:
            case 362:
            case 363:
            case 364:
            case 365:
            case 366:
            case 367:
            case 374:
            case 375:
            case 376:
            case 377:
            case 378:
            case 379:
            case 380:
            case 381:
            case 382:
            case 383:
            case 384:
            case 386:
            case 387:
            case 388:
            case 389:
            case 390:
            case 391:
            case 392:
            case 396:
            case 397:
            case 399:
            case 400:
            case 401:
            case 402:
            case 407:
            case 408:
            case 409:
            case 410:
            case 411:
            case 412:
            case 414:
            case 415:
            case 416:
            case 417:
            case 419:
            case 420:
            case 421:
            case 422:
            case 423:
            case 424:
            case 425:
            case 426:
            case 427:
            case 428:
            case 429:
            case 430:
            case 433:
            case 434:
            case 435:
            case 436:
            case 437:
            case 438:
            case 439:
            case 440:
            case 441:
            case 442:
            case 443:
            case 444:
            case 445:
            case 446:
            case 449:
            case 450:
            case 451:
            case 453:
            case 455:
            case 458:
            case 461:
            case 462:
            case 465:
            case 467:
            case 468:
            case 470:
            case 471:
            case 472:
            case 473:
            case 476:
            case 477:
            case 478:
            case 480:
            case 481:
            case 483:
            case 486:
            case 487:
            case 488:
            case 489:
            case 490:
            case 491:
            case 493:
            case 499:
            case 500:
            case 501:
            case 502:
            case 503:
            case 505:
            case 509:
            case 510:
            case 512:
            case 513:
            case 514:
            case 516:
            case 517:
            case 519:
            case 520:
            case 521:
            case 522:
            case 523:
            case 524:
            case 525:
            case 528:
            case 529:
            case 531:
            case 532:
            case 533:
            case 534:
            case 535:
            case 536:
            case 537:
            case 538:
            case 540:
            case 541:
            case 543:
            case 544:
            case 545:
            case 546:
            case 547:
            case 548:
            case 549:
            case 550:
            case 551:
            case 552:
            case 556:
            case 557:
            case 558:
            case 559:
            case 560:
            case 561:
            case 564:
            case 565:
            case 566:
            case 567:
            case 568:
            case 570:
            case 571:
            case 574:
            case 575:
            case 578:
            case 579:
            case 580:
            case 582:
                setString("actor_id", str);
                return this;
            // The second group passes fieldId 3 to setStringField, and that table's case 3 yields
            // "actor_id", so the stored key matches the first group's. Example: for shape 5 the
            // call is setStringField(str, 3), the switch picks "actor_id", then
            // setString("actor_id", str) runs. Editing case 3 in setStringField would move only
            // this group's key, while the first group would keep writing "actor_id".
            case 5:
            case 11:
            case 12:
            case 14:
            case 15:
            case 24:
            case 26:
            case 30:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 57:
            case 66:
            case 71:
            case 73:
            case 80:
            case 81:
            case 83:
            case 84:
            case 85:
            case 87:
            case 99:
            case 100:
            case 102:
            case 103:
            case 104:
            case 105:
            case 107:
            case 108:
            case 116:
            case 117:
            case 120:
            case 130:
            case 131:
            case 133:
            case 140:
            case 142:
            case 145:
            case 150:
            case 151:
            case 155:
            case 157:
            case 158:
            case 161:
            case 162:
            case 163:
            case 164:
            case 167:
            case 181:
            case 185:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
            case 210:
            case 211:
            case 212:
            case 214:
            case 215:
            case 216:
            case 217:
            case 218:
            case 219:
            case 221:
            case 224:
            case 226:
            case 228:
            case 229:
            case 231:
            case 232:
            case 233:
            case 234:
            case 235:
            case 236:
            case 237:
            case 238:
            case 240:
            case 242:
            case 244:
            case 246:
            case 247:
            case 248:
            case 249:
            case 250:
            case 251:
            case 252:
            case 253:
            case 254:
            case 256:
            case 257:
            case 260:
            case 261:
            case 262:
            case 263:
            case 264:
            case 266:
            case 269:
            case 271:
            case 272:
            case 275:
            case 276:
            case 278:
            case 282:
            case 283:
            case 284:
            case 285:
            case 286:
            case 292:
            case 293:
            case 302:
            case 306:
            case 308:
            case 310:
            case 311:
            case 317:
            case 318:
            case 322:
            case 324:
            case 325:
            case 326:
            case 331:
            case 332:
            case 333:
            case 334:
            case 335:
            case 336:
            case 337:
            case 338:
            case 341:
            case 346:
            case 352:
            case 354:
            case 356:
            case 368:
            case 369:
            case 370:
            case 371:
            case 372:
            case 373:
            case 385:
            case 393:
            case 394:
            case 395:
            case 398:
            case 403:
            case 404:
            case 405:
            case 406:
            case 413:
            case 418:
            case 431:
            case 432:
            case 447:
            case 448:
            case 452:
            case 454:
            case 456:
            case 457:
            case 459:
            case 460:
            case 463:
            case 464:
            case 466:
            case 469:
            case 474:
            case 475:
            case 479:
            case 482:
            case 484:
            case 485:
            case 492:
            case 494:
            case 495:
            case 496:
            case 497:
            case 498:
            case 504:
            case 506:
            case 507:
            case 508:
            case 511:
            case 515:
            case 518:
            case 526:
            case 527:
            case 530:
            case 539:
            case 542:
            case 553:
            case 554:
            case 555:
            case 562:
            case 563:
            case 569:
            case 572:
            case 573:
            case 576:
            case 577:
                setStringField(str, 3);
                return this;
            // For shapes not listed, including 581, nothing is stored by this class. The result is
            // whatever the inherited withClientSubscriptionId returns for the same string.
            default:
                return super.withClientSubscriptionId(str);
        }
    }
}
