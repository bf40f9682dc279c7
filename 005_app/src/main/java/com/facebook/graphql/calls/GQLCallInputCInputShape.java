/*
 * Fills a GraphQL call input by turning an integer field id into a field name and storing the
 * value under that name. Each typed setter (object, boolean, double, integer, string, list) has
 * its own switch, so the same id names a different field in each setter. The value is then handed
 * to the matching inherited put method. Any id without a case, including zero and negatives, falls
 * to that setter's default name. Some names are read from string tables rather than written
 * inline, and object fields take another instance of this class, which lets inputs nest.
 */
package com.facebook.graphql.calls;

import app.livingroom.StringPool;
import app.livingroom.ConstantStrings;
import app.livingroom.StringConstants2;
import app.livingroom.StringConstants3;
import app.livingroom.StringConstants5;
import app.livingroom.StringTable;

import java.util.List;

/**
 * GraphQL call input whose setters choose the field name from an index.
 */

public class GQLCallInputCInputShape extends GraphQlCallInput{
  /**
   * Final, so it is set once in the constructor and cannot change afterwards.
   */
  public final int shapeId;

  /**
   * Takes the shape id as its only argument; each setter call afterwards adds one named value
   * through a put method.
   */
  public GQLCallInputCInputShape(int shapeId){
    this.shapeId = shapeId;
  }

  /**
   * Stores a nested input under an object field name. For example, fieldId 22 yields "lat_lon", so
   * putObject("lat_lon", obj) is called, while fieldId 51 or 0 has no case and yields
   * "altpay_data". The literal names run in alphabetical order, and the default sorts ahead of
   * case 1's "amount". Callers rely on the exact numbers, so renumbering or inserting a case
   * changes which field every later id writes.
   */
  public final void setObjectField(GQLCallInputCInputShape obj, int fieldId) {
    String fieldName;
    switch (fieldId) {
      case 1: fieldName = "amount";
      break;
      case 2: fieldName = "ar_ads_media_context";
      break;
      case 3: fieldName = "attachment_attribution_link_metadata";
      break;
      case 4: fieldName = "attachment_inspiration_stickers";
      break;
      case 5: fieldName = "bounds";
      break;
      // Here and in the other table cases the name is read from a string table by its own index
      // when the case runs; that index is unrelated to fieldId.
      case 6: fieldName = ConstantStrings.getString(17);
      break;
      case 7: fieldName = "content_params";
      break;
      case 8: fieldName = "creative";
      break;
      case 9: fieldName = StringConstants5.getString(73);
      break;
      case 10: fieldName = "directed";
      break;
      case 11: fieldName = "edit_bounds";
      break;
      case 12: fieldName = StringConstants3.getString(24);
      break;
      case 13: fieldName = "entity";
      break;
      case 14: fieldName = "entry_point_info";
      break;
      case 15: fieldName = "external";
      break;
      case 16: fieldName = "file";
      break;
      case 17: fieldName = "focus";
      break;
      case 18: fieldName = "fundraiser_for_story";
      break;
      case 19: fieldName = ConstantStrings.getString(155);
      break;
      case 20: fieldName = "goodwill_campaign_metadata";
      break;
      case 21: fieldName = StringPool.getString(69);
      break;
      case 22: fieldName = "lat_lon";
      break;
      case 23: fieldName = "life_event";
      break;
      case 24: fieldName = "link";
      break;
      case 25: fieldName = "link_data";
      break;
      case 26: fieldName = "location_tag";
      break;
      case 27: fieldName = ConstantStrings.getString(48);
      break;
      case 28: fieldName = "media_source_info";
      break;
      case 29: fieldName = "message";
      break;
      case 30: fieldName = "nt_context";
      break;
      case 31: fieldName = "object_story_spec";
      break;
      case 32: fieldName = StringConstants5.getString(1043);
      break;
      case 33: fieldName = "payment_amount";
      break;
      case 34: fieldName = "per_unit_price";
      break;
      case 35: fieldName = "photo";
      break;
      case 36: fieldName = "privacy";
      break;
      case 37: fieldName = StringConstants2.getString(956);
      break;
      case 38: fieldName = "spec";
      break;
      case 39: fieldName = StringPool.getString(272);
      break;
      case 40: fieldName = "stories";
      break;
      case 41: fieldName = "taggee";
      break;
      case 42: fieldName = ConstantStrings.getString(204);
      break;
      case 43: fieldName = "topic_params";
      break;
      case 44: fieldName = "undirected";
      break;
      case 45: fieldName = "value";
      break;
      case 46: fieldName = "video";
      break;
      case 47: fieldName = "video_data";
      break;
      case 48: fieldName = StringConstants3.getString(39);
      break;
      case 49: fieldName = "wall";
      break;
      case 50: fieldName = StringConstants2.getString(122);
      break;
      // Catches every id outside 1..50.
      default: fieldName = "altpay_data";
      break;
    }
    // obj is passed on as given; no null check is made here, so null handling is left to
    // putObject.
    putObject(fieldName, obj);
  }

  /**
   * Booleans use only ids 1..5. For example, fieldId 4 writes "is_opt_out", and any other id, such
   * as 6, writes "admin_preview".
   */
  public final void setBooleanField(Boolean value, int fieldId) {
    String fieldName;
    switch (fieldId) {
      case 1: fieldName = "exclude_original_video";
      break;
      case 2: fieldName = "is_content_optimizer_on";
      break;
      case 3: fieldName = "is_get_together_post";
      break;
      case 4: fieldName = "is_opt_out";
      break;
      case 5: fieldName = "notify_when_processed";
      break;
      default: fieldName = "admin_preview";
      break;
    }
    // The boxed Boolean goes to putBoolean unchanged, so a null is not turned into false here.
    putBoolean(fieldName, value);
  }

  /**
   * Double ids cover 1..16, mostly positions, bounds and times. For example, setDoubleField(12.5,
   * 15) writes 12.5 under "x".
   */
  public final void setDoubleField(Double value, int fieldId) {
    String fieldName;
    switch (fieldId) {
      case 1: fieldName = "bottom";
      break;
      case 2: fieldName = "end_time_ms";
      break;
      case 3: fieldName = "height";
      break;
      case 4: fieldName = "latitude";
      break;
      case 5: fieldName = "left";
      break;
      case 6: fieldName = "longitude";
      break;
      case 7: fieldName = "right";
      break;
      case 8: fieldName = "rotation";
      break;
      case 9: fieldName = "speed";
      break;
      case 10: fieldName = "stale_time";
      break;
      case 11: fieldName = StringTable.getString(908);
      break;
      // "timestamp" is also id 21 in setIntegerField, so the same field name can be written as a
      // double or as an integer depending on which setter the caller picks.
      case 12: fieldName = "timestamp";
      break;
      case 13: fieldName = "top";
      break;
      case 14: fieldName = "width";
      break;
      case 15: fieldName = "x";
      break;
      case 16: fieldName = "y";
      break;
      // Taken for any id outside 1..16, for example 0 or 17.
      default: fieldName = "accuracy";
      break;
    }
    // The boxed Double reaches putDouble as given; a null is not replaced by zero here.
    putDouble(fieldName, value);
  }

  /**
   * Integer ids run 1..25. Cases 1, 2, 14 and 16 and the default draw their names from string
   * tables; the default uses index 109 of StringTable and case 1 uses index 110.
   */
  public final void setIntegerField(Integer value, int fieldId) {
    String fieldName;
    switch (fieldId) {
      case 1: fieldName = StringTable.getString(110);
      break;
      case 2: fieldName = ConstantStrings.getString(139);
      break;
      case 3: fieldName = "chained_feed_unit_count";
      break;
      case 4: fieldName = "end_time";
      break;
      case 5: fieldName = "expiration_time";
      break;
      case 6: fieldName = "fetch_time_mins";
      break;
      // "height" is id 3 in setDoubleField but id 7 here, so an id is only meaningful together
      // with the setter it is passed to.
      case 7: fieldName = "height";
      break;
      case 8: fieldName = "length";
      break;
      case 9: fieldName = "lower_bound";
      break;
      case 10: fieldName = "max_price";
      break;
      case 11: fieldName = "min_price";
      break;
      case 12: fieldName = "num";
      break;
      case 13: fieldName = "num_items";
      break;
      case 14: fieldName = StringConstants2.getString(39);
      break;
      case 15: fieldName = "offset";
      break;
      case 16: fieldName = StringConstants5.getString(1096);
      break;
      case 17: fieldName = "pricepoint_id";
      break;
      case 18: fieldName = "quantity";
      break;
      case 19: fieldName = "start_time";
      break;
      case 20: fieldName = "time_stamp";
      break;
      // Integer "timestamp" sits beside "time_stamp" (id 20); they are distinct field names, not
      // aliases.
      case 21: fieldName = "timestamp";
      break;
      case 22: fieldName = "upper_bound";
      break;
      case 23: fieldName = "version";
      break;
      case 24: fieldName = "vspos";
      break;
      case 25: fieldName = "vvt";
      break;
      // Ids outside 1..25 take their name from a string table instead of a literal.
      default: fieldName = StringTable.getString(109);
      break;
    }
    // The boxed Integer is passed to putInteger unchanged.
    putInteger(fieldName, value);
  }

  /**
   * The largest table, with ids 1..166. For example, fieldId 61 writes the value under "id" and
   * fieldId 160 under "url". Any id above 166 or below 1 writes it under "action".
   */
  public final void setStringField(String value, int fieldId) {
    String fieldName;
    switch (fieldId) {
      case 1: fieldName = "action_type";
      break;
      case 2: fieldName = "ad_client_token";
      break;
      case 3: fieldName = StringConstants2.getString(598);
      break;
      // "amount" is also object id 1, so one name can be set either as a string or as a nested
      // object depending on the setter used.
      case 4: fieldName = "amount";
      break;
      case 5: fieldName = "app_id";
      break;
      case 6: fieldName = "attribution_type";
      break;
      case 7: fieldName = ConstantStrings.getString(150);
      break;
      case 8: fieldName = ConstantStrings.getString(41);
      break;
      case 9: fieldName = StringTable.getString(394);
      break;
      case 10: fieldName = StringConstants5.getString(211);
      break;
      case 11: fieldName = "authorization_category";
      break;
      case 12: fieldName = "avatar_session_id";
      break;
      case 13: fieldName = "background_color";
      break;
      case 14: fieldName = "base_state";
      break;
      case 15: fieldName = "bqf";
      break;
      case 16: fieldName = StringConstants3.getString(0);
      break;
      case 17: fieldName = "business_account_id";
      break;
      case 18: fieldName = StringPool.getString(42);
      break;
      case 19: fieldName = "caller";
      break;
      case 20: fieldName = "callsite";
      break;
      case 21: fieldName = "campaign_id";
      break;
      case 22: fieldName = "capture_mode";
      break;
      case 23: fieldName = "category_id";
      break;
      case 24: fieldName = "choice_id";
      break;
      case 25: fieldName = StringConstants3.getString(84);
      break;
      case 26: fieldName = "composer_session_id";
      break;
      case 27: fieldName = "config";
      break;
      case 28: fieldName = "content_data";
      break;
      case 29: fieldName = "content_id";
      break;
      case 30: fieldName = StringTable.getString(479);
      break;
      case 31: fieldName = StringConstants5.getString(764);
      break;
      case 32: fieldName = "creation_source";
      break;
      case 33: fieldName = StringPool.getString(46);
      break;
      case 34: fieldName = "credential_type";
      break;
      case 35: fieldName = "currency";
      break;
      case 36: fieldName = StringConstants5.getString(773);
      break;
      case 37: fieldName = "date_str";
      break;
      case 38: fieldName = "deal_type";
      break;
      case 39: fieldName = "description";
      break;
      case 40: fieldName = StringConstants2.getString(14);
      break;
      case 41: fieldName = StringConstants2.getString(241);
      break;
      case 42: fieldName = "endpoint";
      break;
      case 43: fieldName = "endpoint_type";
      break;
      case 44: fieldName = "entry_point";
      break;
      case 45: fieldName = "entrypoint_surface";
      break;
      case 46: fieldName = "event_id";
      break;
      case 47: fieldName = "extra_data";
      break;
      case 48: fieldName = "fallback_media_kind";
      break;
      case 49: fieldName = "field_key";
      break;
      case 50: fieldName = "field_value";
      break;
      case 51: fieldName = "file_handle";
      break;
      case 52: fieldName = "filter_type";
      break;
      case 53: fieldName = "get_together_place";
      break;
      case 54: fieldName = StringTable.getString(605);
      break;
      case 55: fieldName = StringConstants2.getString(248);
      break;
      case 56: fieldName = StringConstants5.getString(84);
      break;
      case 57: fieldName = "group_by";
      break;
      case 58: fieldName = "group_id";
      break;
      case 59: fieldName = "handle";
      break;
      case 60: fieldName = "icon_id";
      break;
      case 61: fieldName = "id";
      break;
      case 62: fieldName = "image_hash";
      break;
      case 63: fieldName = "image_url";
      break;
      case 64: fieldName = "instagram_actor_id";
      break;
      case 65: fieldName = "integration_strategy";
      break;
      case 66: fieldName = "is_profile_badge_post";
      break;
      case 67: fieldName = "job_position";
      break;
      case 68: fieldName = "key";
      break;
      case 69: fieldName = "lead_gen_form_id";
      break;
      case 70: fieldName = "link";
      break;
      case 71: fieldName = "link_format";
      break;
      case 72: fieldName = ConstantStrings.getString(59);
      break;
      case 73: fieldName = StringConstants5.getString(90);
      break;
      case 74: fieldName = "mechanism";
      break;
      // "message" also appears as object id 29, another name shared across setters under a
      // different number.
      case 75: fieldName = "message";
      break;
      case 76: fieldName = StringPool.getString(8);
      break;
      case 77: fieldName = "mib_message_fetch_type";
      break;
      case 78: fieldName = "model_type";
      break;
      case 79: fieldName = "module_role";
      break;
      case 80: fieldName = "name";
      break;
      case 81: fieldName = "object_id";
      break;
      case 82: fieldName = "object_text";
      break;
      case 83: fieldName = "object_type";
      break;
      case 84: fieldName = "objid";
      break;
      case 85: fieldName = "offer_type";
      break;
      case 86: fieldName = ConstantStrings.getString(759);
      break;
      case 87: fieldName = "original_qid";
      break;
      case 88: fieldName = "owner_id";
      break;
      case 89: fieldName = "page";
      break;
      case 90: fieldName = "page_id";
      break;
      case 91: fieldName = "parent_session_id";
      break;
      case 92: fieldName = "payload";
      break;
      case 93: fieldName = "payment_provider";
      break;
      case 94: fieldName = StringPool.getString(4);
      break;
      case 95: fieldName = "photo_id";
      break;
      case 96: fieldName = "photo_layout";
      break;
      case 97: fieldName = "photo_url";
      break;
      case 98: fieldName = "picture";
      break;
      case 99: fieldName = "place_id";
      break;
      case 100: fieldName = "platform";
      break;
      case 101: fieldName = "post_graphql_id";
      break;
      case 102: fieldName = "price";
      break;
      case 103: fieldName = "product_id";
      break;
      case 104: fieldName = "product_type";
      break;
      case 105: fieldName = StringConstants2.getString(90);
      break;
      case 106: fieldName = "prompt_id";
      break;
      case 107: fieldName = "provider";
      break;
      case 108: fieldName = "qid";
      break;
      case 109: fieldName = "query";
      break;
      case 110: fieldName = "query_type";
      break;
      case 111: fieldName = "question";
      break;
      case 112: fieldName = "ranking_identifier";
      break;
      case 113: fieldName = "ref";
      break;
      case 114: fieldName = "ref_mechanism";
      break;
      case 115: fieldName = "ref_notif_type";
      break;
      case 116: fieldName = "ref_surface";
      break;
      case 117: fieldName = "referrer";
      break;
      case 118: fieldName = "referrer_mechanism";
      break;
      case 119: fieldName = "referrer_surface";
      break;
      case 120: fieldName = "request_type";
      break;
      case 121: fieldName = "result_ordering";
      break;
      case 122: fieldName = StringConstants2.getString(985);
      break;
      case 123: fieldName = ConstantStrings.getString(71);
      break;
      case 124: fieldName = StringTable.getString(867);
      break;
      case 125: fieldName = "search_type";
      break;
      case 126: fieldName = "sensitive_string_value";
      break;
      case 127: fieldName = "session_id";
      break;
      case 128: fieldName = "share_id";
      break;
      // Same string-table lookup as list id 18, so this string field and that list field share one
      // name.
      case 129: fieldName = StringConstants2.getString(97);
      break;
      case 130: fieldName = "sorting_order";
      break;
      case 131: fieldName = "source";
      break;
      case 132: fieldName = "state_data";
      break;
      case 133: fieldName = "sticker_id";
      break;
      case 134: fieldName = "sticker_image_asset_id";
      break;
      case 135: fieldName = "story_id";
      break;
      case 136: fieldName = StringConstants2.getString(304);
      break;
      case 137: fieldName = "street_address";
      break;
      case 138: fieldName = "style";
      break;
      case 139: fieldName = StringConstants5.getString(321);
      break;
      case 140: fieldName = "suggestion_token";
      break;
      case 141: fieldName = "surface";
      break;
      case 142: fieldName = "tag_expansion_state";
      break;
      case 143: fieldName = StringConstants3.getString(35);
      break;
      case 144: fieldName = "talent_show_stage_id";
      break;
      case 145: fieldName = "target_id";
      break;
      case 146: fieldName = "text";
      break;
      case 147: fieldName = "theme_photo_id";
      break;
      case 148: fieldName = "thread_id";
      break;
      case 149: fieldName = "thread_name";
      break;
      case 150: fieldName = "ticket_tier_id";
      break;
      case 151: fieldName = "title";
      break;
      case 152: fieldName = "to_id";
      break;
      case 153: fieldName = "topic_data";
      break;
      case 154: fieldName = "topic_id";
      break;
      case 155: fieldName = "type";
      break;
      case 156: fieldName = "typeahead_context";
      break;
      case 157: fieldName = StringConstants5.getString(35);
      break;
      case 158: fieldName = StringConstants5.getString(108);
      break;
      case 159: fieldName = "unpublished_content_type";
      break;
      case 160: fieldName = "url";
      break;
      case 161: fieldName = "user_id";
      break;
      case 162: fieldName = "value";
      break;
      case 163: fieldName = "video_id";
      break;
      case 164: fieldName = "vsid";
      break;
      case 165: fieldName = "whatsapp_number";
      break;
      case 166: fieldName = "zip";
      break;
      // Default for every id outside 1..166.
      default: fieldName = "action";
      break;
    }
    // No null check is made before putString.
    putString(fieldName, value);
  }

  /**
   * List ids run 1..31, and the raw List is passed on without its element types being checked, so
   * what the elements are is up to the caller. For example, fieldId 28 stores the list under
   * "tags".
   */
  public final void setListField(List value, int fieldId) {
    String fieldName;
    switch (fieldId) {
      case 1: fieldName = "allow";
      break;
      case 2: fieldName = ConstantStrings.getString(386);
      break;
      case 3: fieldName = "audiences";
      break;
      case 4: fieldName = "blocks";
      break;
      case 5: fieldName = "capabilities";
      break;
      case 6: fieldName = StringConstants2.getString(201);
      break;
      case 7: fieldName = "client_action_types";
      break;
      case 8: fieldName = ConstantStrings.getString(137);
      break;
      case 9: fieldName = "country_filter";
      break;
      case 10: fieldName = "deny";
      break;
      case 11: fieldName = "event_action_history";
      break;
      case 12: fieldName = "files";
      break;
      case 13: fieldName = "filter_values";
      break;
      case 14: fieldName = "filters";
      break;
      case 15: fieldName = "gps_points";
      break;
      case 16: fieldName = "group_ids";
      break;
      case 17: fieldName = "items";
      break;
      // Same lookup as string id 129, so both setters target one name, one with a string and one
      // with a list.
      case 18: fieldName = StringConstants2.getString(97);
      break;
      case 19: fieldName = StringTable.getString(758);
      break;
      case 20: fieldName = "overlays";
      break;
      case 21: fieldName = "page_category";
      break;
      case 22: fieldName = "ranges";
      break;
      case 23: fieldName = StringTable.getString(858);
      break;
      case 24: fieldName = StringTable.getString(202);
      break;
      case 25: fieldName = "supported_actions";
      break;
      case 26: fieldName = "supported_attachments";
      break;
      case 27: fieldName = "supported_display_styles";
      break;
      case 28: fieldName = "tags";
      break;
      case 29: fieldName = "type";
      break;
      case 30: fieldName = "values";
      break;
      case 31: fieldName = "with_tag_ids";
      break;
      // Ids outside 1..31 take their name from a string table.
      default: fieldName = StringTable.getString(108);
      break;
    }
    putList(fieldName, value);
  }

}
