/*
 * Builds a query configuration from a single int index and lets callers attach named variables to
 * it. The public constructor looks the index up in the nested QueryParams table, passes the nine
 * values it gets to the EventLogExtras superclass, and keeps the index in queryIndex. The typed
 * put methods each turn a small slot number into a fixed key string and hand the key and value to
 * an inherited put call, so one slot number means a different key in each method. The A0x methods
 * are thin aliases that forward to those put methods. hasArgument reads queryIndex again: for the
 * listed indexes it answers from a fixed set of name hash codes, and for every other index it
 * defers to the superclass.
 */
package com.facebook.graphql.query;

import app.livingroom.StringTable;
import app.livingroom.ConstStrings;
import app.livingroom.EventLogExtras;
import app.livingroom.StringConstants2;
import app.livingroom.StringConstants3;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * Its own state is only queryIndex; everything from the QueryParams table is handed to the
 * EventLogExtras constructor and is not kept in this class.
 */
public class GQSQStringShape1S0000000_1 extends EventLogExtras
{
  /**
   * Holds the exact int given to the public constructor, and hasArgument chooses its branch from
   * it. An index outside 0 to 130 is stored unchanged, even though QueryParams mapped it to the
   * default entry. For example, 131 stores 131, takes the ZeroUpsellReco settings, and hasArgument
   * defers to super for it.
   */
  public final int queryIndex;

  /**
   * Delegates to the private constructor so that QueryParams.forIndex runs once and its result can
   * feed the super call. Java requires that call to come first, so the table lookup cannot be kept
   * in a local variable before it. For example, new GQSQStringShape1S0000000_1(44) looks up entry
   * 44, which is FetchProfilePicGraphQL with flags 4, and stores queryIndex 44.
   */
  public GQSQStringShape1S0000000_1(int i)
  {
    this(i, QueryParams.forIndex(i));
  }

  /**
   * Passes the nine fields in the superclass's parameter order. Because queryId and persistedId
   * are both long, queryName and rootField are both String, and typeId and flags are both int,
   * swapping either member of a pair still compiles. The two longs hold equal values in every
   * entry, so a swap between them would not even change the result.
   */
  private GQSQStringShape1S0000000_1(int i, QueryParams params)
  {
    super(params.modelClass, params.typeId, params.queryId, params.returnsList, params.secondaryFlag, params.flags, params.queryName, params.rootField, params.persistedId);
    // Assigned only after super(...) returns, so anything that runs inside the superclass
    // constructor still sees this field as 0, the index-0 branch of hasArgument.
    this.queryIndex = i;
  }

  /**
   * Forwards unchanged to putStringVariable with the same slot number. For example, A0H("abc", 8)
   * ends as putString("cursor", "abc"), and an unlisted slot gives the default key
   * "action_bar_render_location".
   */
  public final void A0H(String value, int index)
  {
    putStringVariable(value, index);
  }

  /**
   * Forwards to putSizeParam. For example, A0E(10, 3) ends as putNumber("first", 10), and A0E(10,
   * 0) falls to the default key "count".
   */
  public final void A0E(int value, int index)
  {
    putSizeParam(value, index);
  }

  /**
   * Forwards to putBooleanFlag. The compiler chooses between this overload and the List one from
   * the argument's static type. A Boolean variable selects this one through unboxing, so a null
   * Boolean throws NullPointerException before the method body runs.
   */
  public final void A0I(boolean value, int index)
  {
    putBooleanFlag(value, index);
  }

  /**
   * Forwards to the inherited putList without choosing a key here, so how the slot number is used
   * is left to that method. A literal null argument selects this overload, because null cannot
   * convert to boolean.
   */
  public final void A0I(List value, int index)
  {
    putList(value, index);
  }

  /**
   * Passes any Object and slot number straight to the inherited put; unlike the typed methods
   * below, it applies no key mapping of its own.
   */
  public final void A0G(Object value, int index)
  {
    put(value, index);
  }

  /**
   * Slots 1 to 9 each select their own key. Every other int, including 0, negatives and values
   * above 9, selects the default key. For example, putBooleanFlag(true, 0) and
   * putBooleanFlag(true, 42) both store under "enable_match_moment_interstitial". A wrong slot
   * number never throws; it quietly writes that default key instead.
   */
  public final void putBooleanFlag(boolean value, int index)
  {
    String key;
    switch (index)
    {
    case 1:
      // The key text for slot 1 is read from entry 709 of StringConstants2 and does not appear in
      // this file, so a text search for the key name will not find this case.
      key = StringConstants2.$const$string(709);
      break;
    case 2:
      key = "fetch_cover_photo";
      break;
    case 3:
      key = "fetch_groups_header";
      break;
    case 4:
      key = "fetch_video_title_from_media";
      break;
    case 5:
      key = "is_sponsored_host_video";
      break;
    case 6:
      key = "should_fetch_short_list";
      break;
    case 7:
      key = "should_fetch_wem_private_sharing_params";
      break;
    case 8:
      key = "use_deprecated_can_viewer_like";
      break;
    case 9:
      key = "website_preview_enabled";
      break;
    default:
      key = "enable_match_moment_interstitial";
      break;
    }
    // Only the key depends on index, and each call makes exactly one putBoolean call with the
    // value unchanged.
    putBoolean(key, value);
  }

  /**
   * Maps a double to one of three keys, with "default_image_scale" for any other slot. For
   * example, putImageScaleParam(1.5, 3) becomes putNumber("scale", 1.5), and slot 0 or 4 uses the
   * default key.
   */
  public final void putImageScaleParam(double value, int index)
  {
    String key;
    switch (index)
    {
    case 1:
      key = "featurable_type_icon_scale";
      break;
    case 2:
      key = "min_aspect_ratio";
      break;
    case 3:
      key = "scale";
      break;
    default:
      key = "default_image_scale";
      break;
    }
    // The double goes through with no range check, so 0, negative values or NaN reach putNumber
    // exactly as given.
    putNumber(key, value);
  }

  /**
   * Slot 2 maps to "request", the same key text that putStringVariable uses for slot 43. A caller
   * can therefore target that one key with either an input object or a String, depending on which
   * method it calls. Any slot other than 1 to 3 maps to "logging_data".
   */
  public final void putInputObjectParam(GQLCallInputCInputShape0S0000000 value, int index)
  {
    String key;
    switch (index)
    {
    case 1:
      key = "nt_context";
      break;
    case 2:
      key = "request";
      break;
    case 3:
      key = "view_segments";
      break;
    default:
      key = "logging_data";
      break;
    }
    // Hands the input object to the inherited putObject under the chosen key; nothing about the
    // object is read here.
    putObject(key, value);
  }

  /**
   * Has 21 numbered slots, and any other index uses "count". Several keys come from constant
   * tables, not literals: slot 4 from StringTable, slot 9 and slot 20 from ConstStrings, and the
   * others from StringConstants2 or StringConstants3. For example, putSizeParam(50, 3) becomes
   * putNumber("first", 50), while putSizeParam(50, 22) becomes putNumber("count", 50).
   */
  public final void putSizeParam(int value, int index)
  {
    String key;
    switch (index)
    {
    case 1:
      // Slots 1 and 2 read neighbouring entries 878 and 879 of StringConstants3. Their key text is
      // resolved in that table at call time, not here.
      key = StringConstants3.$const$string(878);
      break;
    case 2:
      key = StringConstants3.$const$string(879);
      break;
    case 3:
      key = "first";
      break;
    case 4:
      // Slot 4 is the only key in this method drawn from StringTable, entry 7.
      key = StringTable.$const$string(7);
      break;
    case 5:
      key = "image_high_height";
      break;
    case 6:
      key = "image_high_width";
      break;
    case 7:
      key = StringConstants3.$const$string(941);
      break;
    case 8:
      key = StringConstants3.$const$string(4);
      break;
    case 9:
      // Slot 9 reads entry 394 of ConstStrings, which sits between the entries 393 and 395 that
      // putStringVariable uses for its slots 27 and 28.
      key = ConstStrings.$const$string(394);
      break;
    case 10:
      key = StringConstants3.$const$string(985);
      break;
    case 11:
      key = StringConstants2.$const$string(962);
      break;
    case 12:
      // Literal-keyed slots such as 5, 6, 12 and 15 to 19 can be found by searching for the key
      // text; the table-keyed slots around them cannot.
      key = "profile_image_size";
      break;
    case 13:
      key = StringConstants2.$const$string(0);
      break;
    case 14:
      key = StringConstants2.$const$string(92);
      break;
    case 15:
      key = "short_list_limit";
      break;
    case 16:
      key = "size";
      break;
    case 17:
      key = "square_profile_pic_size_big";
      break;
    case 18:
      key = "square_profile_pic_size_huge";
      break;
    case 19:
      key = "square_profile_pic_size_small";
      break;
    case 20:
      key = ConstStrings.$const$string(588);
      break;
    case 21:
      key = "width";
      break;
    default:
      key = "count";
      break;
    }
    // The int goes through without clamping, so zero or negative sizes and counts reach putNumber
    // as they are.
    putNumber(key, value);
  }

  /**
   * Has 61 numbered slots, and every other index, 0 included, uses "action_bar_render_location".
   * Neighbouring slots can carry near-identical keys: 60 gives "videoID" and 61 gives "video_id".
   * An off-by-one slot number therefore sends the value under a different name without any error.
   * For example, putStringVariable("123", 61) becomes putString("video_id", "123").
   */
  public final void putStringVariable(String value, int index)
  {
    String key;
    switch (index)
    {
    case 1:
      key = "action_location";
      break;
    case 2:
      // Slots 2 and 3 read StringConstants3 entries 626 and 628; entry 627 is not used here.
      key = StringConstants3.$const$string(626);
      break;
    case 3:
      key = StringConstants3.$const$string(628);
      break;
    case 4:
      key = "after";
      break;
    case 5:
      // Keys in this method mix camelCase literals such as "castSessionID" with snake_case ones
      // such as "device_id". They are sent exactly as written, so the spelling must match what the
      // query expects.
      key = "castSessionID";
      break;
    case 6:
      key = "chainingCaller";
      break;
    case 7:
      key = "channelSessionID";
      break;
    case 8:
      key = "cursor";
      break;
    case 9:
      key = "device_id";
      break;
    case 10:
      key = "entryPoint";
      break;
    case 11:
      key = "exclude_video_id";
      break;
    case 12:
      key = "featurable_type";
      break;
    case 13:
      // Slot 13 reads StringConstants2 entry 233. As with every table-backed slot, the key's text
      // is only visible in that table.
      key = StringConstants2.$const$string(233);
      break;
    case 14:
      key = "feed_story_render_location";
      break;
    case 15:
      key = "full_list_type";
      break;
    case 16:
      key = "fun_fact_prompt_id";
      break;
    case 17:
      key = "game_id";
      break;
    case 18:
      key = "group_id";
      break;
    case 19:
      key = "group_member_info_render_location";
      break;
    case 20:
      key = "hash";
      break;
    case 21:
      key = "height_measurement_unit";
      break;
    case 22:
      key = "highlight_id";
      break;
    case 23:
      key = "host_video_connection_quality";
      break;
    case 24:
      // Slots 24, 27 and 28 read ConstStrings entries 381, 393 and 395. putSizeParam slot 9 reads
      // entry 394 of the same table.
      key = ConstStrings.$const$string(381);
      break;
    case 25:
      key = "input";
      break;
    case 26:
      key = "instream_ads_player_orientation";
      break;
    case 27:
      key = ConstStrings.$const$string(393);
      break;
    case 28:
      key = ConstStrings.$const$string(395);
      break;
    case 29:
      key = "license_type";
      break;
    case 30:
      key = "living_room_id";
      break;
    case 31:
      key = "media_type";
      break;
    case 32:
      key = "member_id";
      break;
    case 33:
      key = "node_id";
      break;
    case 34:
      key = "page_id";
      break;
    case 35:
      key = ConstStrings.$const$string(515);
      break;
    case 36:
      key = "player_origin";
      break;
    case 37:
      key = StringConstants2.$const$string(948);
      break;
    case 38:
      key = ConstStrings.$const$string(121);
      break;
    case 39:
      key = StringConstants3.$const$string(1129);
      break;
    case 40:
      key = StringConstants2.$const$string(89);
      break;
    case 41:
      key = "profile_id";
      break;
    case 42:
      key = "recipient_id";
      break;
    case 43:
      // Slot 43 is the String form of the "request" key; putInputObjectParam slot 2 writes the
      // same key with an object value.
      key = "request";
      break;
    case 44:
      key = "request_reason";
      break;
    case 45:
      key = "search_input";
      break;
    case 46:
      // Slot 46 reads entry 31 of StringTable, the same table that supplies putSizeParam slot 4.
      key = StringTable.$const$string(31);
      break;
    case 47:
      key = "selected_media_id";
      break;
    case 48:
      key = "short_list_type";
      break;
    case 49:
      key = StringConstants3.$const$string(314);
      break;
    case 50:
      key = StringConstants3.$const$string(103);
      break;
    case 51:
      key = StringConstants2.$const$string(1047);
      break;
    case 52:
      key = "targetID";
      break;
    case 53:
      key = "theme";
      break;
    case 54:
      key = "tracking_code";
      break;
    case 55:
      key = "user_id";
      break;
    case 56:
      key = "video_channel_chaining_context";
      break;
    case 57:
      key = "video_channel_entry_point";
      break;
    case 58:
      key = "videoChannelID";
      break;
    case 59:
      key = "videoChannelRootVideoID";
      break;
    case 60:
      // Slots 58 to 61 hold the video-related keys in two spellings ("videoChannelID" and
      // "videoChannelRootVideoID", then "videoID" and "video_id"), so the exact slot decides which
      // spelling is sent.
      key = "videoID";
      break;
    case 61:
      key = "video_id";
      break;
    default:
      key = "action_bar_render_location";
      break;
    }
    // The value, including null, is passed on unchanged; the method does nothing except choose the
    // key.
    putString(key, value);
  }

  /**
   * Maps a long to one of three keys. Slots 1 and 2 give keys ending in _in_sec, and the default
   * key ends in _in_ms. No unit conversion happens, so the caller must pass the number in the unit
   * its chosen key names. For example, 90 seconds is 90 for slot 1 but 90000 under the default
   * key.
   */
  public final void putWatchTimeParam(long value, int index)
  {
    String key;
    switch (index)
    {
    case 1:
      key = "watch_time_since_last_ni_ad_imp_in_sec";
      break;
    case 2:
      key = "watch_time_since_last_video_ad_imp_in_sec";
      break;
    default:
      key = "current_session_watch_time_in_ms";
      break;
    }
    // The long is forwarded as it is, so values beyond the int range are not truncated here.
    putNumber(key, value);
  }

  // Arguments are matched by the hash code of their name only.
  @Override
  public final boolean hasArgument(String name)
  {
    // result is read only on paths that leave the outer switch normally. The grouped branches set
    // it to true and leave only when the inner switch matched, and the default branch fills it
    // from super.hasArgument. Every other path returns directly.
    boolean result;
    // Branches on the index saved by the constructor, so the same name can be accepted for one
    // query and rejected for another. In every listed branch name.hashCode() is called directly,
    // so a null name throws NullPointerException there; only the default branch hands null on to
    // super.
    switch (this.queryIndex)
    {
    // Index 0 accepts only the single hash code 1735518709 and never consults the superclass.
    case 0:
      return 1735518709 == name.hashCode();
    // These six indexes accept four hash codes: -338181066, 109250890, 1735518709 and 1819236250.
    // For example, with queryIndex 19 and a name whose hashCode is 109250890, the inner switch
    // breaks, the outer switch breaks, and result true is returned.
    case 5:
    case 6:
    case 8:
    case 9:
    case 19:
    case 55:
      result = true;
      // A matching hash only breaks out of this inner switch, while any other hash returns false
      // at once without asking the superclass.
      switch (name.hashCode())
      {
      case -338181066:
      case 109250890:
      case 1735518709:
      case 1819236250:
        break;
      default:
        return false;
      }
      // This outer break is what keeps a match from falling into case 7. Without it, a name
      // hashing to -338181066 or 109250890 would be checked again against case 7's two codes and
      // rejected.
      break;
    // Index 7 alone accepts exactly the two codes 1735518709 and 1819236250.
    case 7:
      result = true;
      switch (name.hashCode())
      {
      case 1735518709:
      case 1819236250:
        break;
      default:
        return false;
      }
      break;
    // These eleven indexes accept only hash code 109250890. For example, with queryIndex 38, a
    // name with any other hashCode returns false.
    case 14:
    case 16:
    case 38:
    case 43:
    case 89:
    case 90:
    case 91:
    case 92:
    case 93:
    case 94:
    case 109:
      return 109250890 == name.hashCode();
    // Index 21 accepts 109250890 and 1819236250, a pair that no other branch uses on its own.
    case 21:
      result = true;
      switch (name.hashCode())
      {
      case 109250890:
      case 1819236250:
        break;
      default:
        return false;
      }
      break;
    // These 21 indexes accept the three codes -338181066, 109250890 and 1735518709, which is the
    // four-code set above without 1819236250.
    case 22:
    case 25:
    case 26:
    case 27:
    case 35:
    case 42:
    case 71:
    case 72:
    case 73:
    case 74:
    case 75:
    case 77:
    case 83:
    case 84:
    case 85:
    case 86:
    case 88:
    case 96:
    case 101:
    case 111:
    case 126:
      result = true;
      switch (name.hashCode())
      {
      case -338181066:
      case 109250890:
      case 1735518709:
        break;
      default:
        return false;
      }
      break;
    // Indexes 24 and 34 accept the widest set: the four codes of the first group plus -875420301,
    // which no other branch accepts.
    case 24:
    case 34:
      result = true;
      switch (name.hashCode())
      {
      case -875420301:
      case -338181066:
      case 109250890:
      case 1735518709:
      case 1819236250:
        break;
      default:
        return false;
      }
      break;
    // Index 44 accepts only 1819236250.
    case 44:
      return 1819236250 == name.hashCode();
    // These eleven indexes, 62 to 70 plus 79 and 104, accept only -338181066.
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    case 70:
    case 79:
    case 104:
      return -338181066 == name.hashCode();
    // Covers every index not listed above: 1 to 4, the other unlisted values up to 130, and
    // negative or larger values that QueryParams sent to its default entry. The answer comes
    // entirely from the superclass.
    default:
      result = super.hasArgument(name);
      break;
    }
    return result;
  }

  // Constructor arguments for each query index.
  private static final class QueryParams
  {
    /**
     * Every entry in forIndex sets the same class, and it is the first argument passed to the
     * superclass constructor.
     */
    final Class<GSTModelShape1S0000000> modelClass;
    /**
     * Not unique across entries. For example, 1180410165 is shared by entries 64, 65, 69 and 70,
     * and 369377121 by 83 to 86, 88 and 96, while their queryId values all differ.
     */
    final int typeId;
    /**
     * When queryId fits in a signed int, the entry usually sets typeId to the same number. Some
     * entries above 2147483647 set typeId to queryId minus 4294967296, but not all of them do, so
     * neither field can be computed from the other.
     */
    final long queryId;
    /**
     * True in exactly the entries whose rootField is "nodes" or "videos": 8, 9, 10, 58, 78, 79,
     * 99, 100 and 104. It is false for every singular root such as "node" or "video".
     */
    final boolean returnsList;
    /**
     * Passed to the superclass as its fifth argument; its value varies from entry to entry with no
     * link in this file to any other field.
     */
    final boolean secondaryFlag;
    /**
     * Zero in every entry except 44, 45 and 78, which use 4.
     */
    final int flags;
    /**
     * Mostly a literal, except in entries 5 and 6, where it is read from StringConstants2 entries
     * 517 and 406.
     */
    final String queryName;
    /**
     * Several entries share a root field such as "viewer", "node", "user" or "video", so this
     * field alone does not identify an entry.
     */
    final String rootField;
    /**
     * Equal to queryId in every entry of forIndex and passed separately as the last superclass
     * argument.
     */
    final long persistedId;

    /**
     * Private and non-validating, so forIndex is the only producer and whatever values a case
     * assigns are stored as they are.
     */
    private QueryParams(Class<GSTModelShape1S0000000> modelClass, int typeId, long queryId, boolean returnsList, boolean secondaryFlag, int flags, String queryName, String rootField, long persistedId)
    {
      this.modelClass = modelClass;
      this.typeId = typeId;
      this.queryId = queryId;
      this.returnsList = returnsList;
      this.secondaryFlag = secondaryFlag;
      this.flags = flags;
      this.queryName = queryName;
      this.rootField = rootField;
      this.persistedId = persistedId;
    }

    /**
     * Returns a new object on each call, with nothing cached. Indexes 0 to 130 have their own
     * case, and every other int reaches the default case, so forIndex(-1) and forIndex(131) both
     * yield the ZeroUpsellReco settings.
     */
    static QueryParams forIndex(int i)
    {
      Class<GSTModelShape1S0000000> modelClass;
      String queryName;
      String rootField;
      int typeId;
      long queryId;
      boolean returnsList;
      boolean secondaryFlag;
      int flags;
      long persistedId;
      // The case number must stay aligned with the queryIndex branches in hasArgument. Moving an
      // entry to another number changes which argument names that query reports.
      switch (i)
      {
      // Here typeId, queryId and persistedId are the same number, which is the usual shape when
      // queryId is at most 2147483647.
      case 0:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchGroupMembersToMentionQuery";
        rootField = "group";
        typeId = 1725512601;
        queryId = 1725512601L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1725512601L;
        break;
      case 1:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchGroupMembersToSuggestions";
        rootField = "group_address";
        typeId = 518969460;
        queryId = 518969460L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 518969460L;
        break;
      case 2:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchGroupsToMentionQuery";
        rootField = "user";
        typeId = 616344328;
        queryId = 616344328L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 616344328L;
        break;
      // Shows the wrapped form: 2874468441 exceeds 2147483647, and 2874468441 - 4294967296 =
      // -1420498855, which is the typeId set here.
      case 3:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchProductTagsQuery";
        rootField = "page";
        typeId = -1420498855;
        queryId = 2874468441L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2874468441L;
        break;
      case 4:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FBPersonFriendTagSuggestionsQuery";
        rootField = "viewer";
        typeId = 1562185;
        queryId = 1562185L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1562185L;
        break;
      // Entries 5 and 6 share typeId -1635168292 but have different queryId values. Here
      // 3324962710 - 4294967296 = -970004586, not the typeId, so the wrapping rule does not hold
      // for this entry.
      case 5:
        modelClass = GSTModelShape1S0000000.class;
        queryName = StringConstants2.$const$string(517);
        rootField = "user";
        typeId = -1635168292;
        queryId = 3324962710L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3324962710L;
        break;
      case 6:
        modelClass = GSTModelShape1S0000000.class;
        queryName = StringConstants2.$const$string(406);
        rootField = "user";
        typeId = -1635168292;
        queryId = 3464140563L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3464140563L;
        break;
      case 7:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "IMContextualProfileEditHeaderQuery";
        rootField = "contextual_profile_edit_info";
        typeId = 620163541;
        queryId = 620163541L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 620163541L;
        break;
      // The first entry that returns a list; its rootField is "nodes", matching the returnsList
      // rule.
      case 8:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ContextualProfileHeaderUnitQuery";
        rootField = "nodes";
        typeId = -2000010827;
        queryId = 2294956469L;
        returnsList = true;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2294956469L;
        break;
      case 9:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "IMContextualProfileQuery";
        rootField = "nodes";
        typeId = -2140095488;
        queryId = 2154871808L;
        returnsList = true;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2154871808L;
        break;
      case 10:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "IMContextualProfileSuggestedProfilePhotoQuery";
        rootField = "nodes";
        typeId = 1002387223;
        queryId = 1002387223L;
        returnsList = true;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1002387223L;
        break;
      case 11:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "CoverArtworkQuery";
        rootField = "viewer";
        typeId = 1691046833;
        queryId = 1691046833L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1691046833L;
        break;
      // Another entry where typeId cannot be derived: 3973821973 - 4294967296 = -321145323, not
      // 328958943.
      case 12:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ImageOverlayUriQuery";
        rootField = "node";
        typeId = 328958943;
        queryId = 3973821973L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3973821973L;
        break;
      case 13:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchFunFactAskFriendsListQuery";
        rootField = "me";
        typeId = 603652820;
        queryId = 603652820L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 603652820L;
        break;
      case 14:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneConversationStarterFullScreenQuery";
        rootField = "gemstone_user";
        typeId = -699421520;
        queryId = 3595545776L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3595545776L;
        break;
      // Here queryId 770734561 fits in an int, yet typeId is the unrelated negative value
      // -761449230.
      case 15:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneSetUpCommunitiesQuery";
        rootField = "viewer";
        typeId = -761449230;
        queryId = 770734561L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 770734561L;
        break;
      case 16:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneConversationStarterComposerQuery";
        rootField = "viewer";
        typeId = 1698616752;
        queryId = 1698616752L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1698616752L;
        break;
      case 17:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneReverseGeocodeQuery";
        rootField = "reverse_geocode";
        typeId = -1446954502;
        queryId = 2848012794L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2848012794L;
        break;
      case 18:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneEditSettingsQuery";
        rootField = "viewer";
        typeId = -2030875378;
        queryId = 2264091918L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2264091918L;
        break;
      case 19:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneHomeQuery";
        rootField = "viewer";
        typeId = -1557405048;
        queryId = 671384466L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 671384466L;
        break;
      case 20:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneLightweightLikeMediaInterstitialQuery";
        rootField = "gemstone_user";
        typeId = -611292906;
        queryId = 3683674390L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3683674390L;
        break;
      case 21:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneInboxLiveQuery";
        rootField = "viewer";
        typeId = -438893887;
        queryId = 3856073409L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3856073409L;
        break;
      case 22:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneIcebreakerPickerQuery";
        rootField = "gemstone_user";
        typeId = -1874017653;
        queryId = 2420949643L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2420949643L;
        break;
      case 23:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "IcebreakersPickerQuestionsCoordinatorQuery";
        rootField = "viewer";
        typeId = 511680608;
        queryId = 511680608L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 511680608L;
        break;
      case 24:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneSingleThreadQuery";
        rootField = "gemstone_message_thread";
        typeId = -1351207186;
        queryId = 2943760110L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2943760110L;
        break;
      case 25:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneInterestedProfileCoordinatorQuery";
        rootField = "viewer";
        typeId = -359010451;
        queryId = 3935956845L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3935956845L;
        break;
      case 26:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneSecondLookPaginatingQuery";
        rootField = "viewer";
        typeId = 368608858;
        queryId = 368608858L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 368608858L;
        break;
      case 27:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneProfileQuery";
        rootField = "viewer";
        typeId = 1208365639;
        queryId = 1208365639L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1208365639L;
        break;
      case 28:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GemstoneRespondToInterestQuery";
        rootField = "gemstone_user";
        typeId = 1295944047;
        queryId = 1295944047L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1295944047L;
        break;
      case 29:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FeaturedContentQuery";
        rootField = "user";
        typeId = -38137845;
        queryId = 4256829451L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 4256829451L;
        break;
      case 30:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "TimelinePhotoUriQuery";
        rootField = "node";
        typeId = 249434427;
        queryId = 249434427L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 249434427L;
        break;
      case 31:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FeaturableItemsQuery";
        rootField = "node";
        typeId = -1140038879;
        queryId = 3154928417L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3154928417L;
        break;
      case 32:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FeaturableSetsQuery";
        rootField = "viewer";
        typeId = 1575063388;
        queryId = 1575063388L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1575063388L;
        break;
      case 33:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "IntroCardFeaturedContentListQuery";
        rootField = "viewer";
        typeId = 825688196;
        queryId = 825688196L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 825688196L;
        break;
      case 34:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "UserTimelineQuery";
        rootField = "user";
        typeId = -989257452;
        queryId = 3641061971L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3641061971L;
        break;
      case 35:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchFriendRequestsNTQuery";
        rootField = "user";
        typeId = 479052186;
        queryId = 2647436055L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2647436055L;
        break;
      case 36:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchMLEDefaultContentQuery";
        rootField = "viewer";
        typeId = -1548000000;
        queryId = 2746967296L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2746967296L;
        break;
      case 37:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "LightweightMessagingInThreadInitialPromptQuery";
        rootField = "user";
        typeId = -636455526;
        queryId = 3658511770L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3658511770L;
        break;
      case 38:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "SongSlideshowQuery";
        rootField = "node";
        typeId = -1290781310;
        queryId = 2888905165L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2888905165L;
        break;
      case 39:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "UserSongListQuery";
        rootField = "user";
        typeId = 1903651391;
        queryId = 1903651391L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1903651391L;
        break;
      case 40:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "NewPickerMediaSetsQuery";
        rootField = "viewer";
        typeId = -1228698174;
        queryId = 3066269122L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3066269122L;
        break;
      case 41:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "SearchFavMediaPickerQuery";
        rootField = "viewer";
        typeId = -296513494;
        queryId = 3998453802L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3998453802L;
        break;
      case 42:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "TimelinePostsListQuery";
        rootField = "user";
        typeId = 1315668649;
        queryId = 1315668649L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1315668649L;
        break;
      case 43:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ProfileBannerQuery";
        rootField = "profile";
        typeId = -1405870656;
        queryId = 2889096640L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2889096640L;
        break;
      // One of the three entries whose flags are 4; the next entry, 45, has the same flags and
      // rootField.
      case 44:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchProfilePicGraphQL";
        rootField = "viewer";
        typeId = -971990345;
        queryId = 3322976951L;
        returnsList = false;
        secondaryFlag = true;
        flags = 4;
        persistedId = 3322976951L;
        break;
      case 45:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchRoundProfilePicGraphQL";
        rootField = "viewer";
        typeId = -819448914;
        queryId = 3475518382L;
        returnsList = false;
        secondaryFlag = true;
        flags = 4;
        persistedId = 3475518382L;
        break;
      case 46:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ProfilePicExplicitLiveGraphQL";
        rootField = "viewer";
        typeId = 834443151;
        queryId = 834443151L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 834443151L;
        break;
      case 47:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ProfilePicLiveGraphQL";
        rootField = "viewer";
        typeId = 193396492;
        queryId = 193396492L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 193396492L;
        break;
      case 48:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ProfileList";
        rootField = "short_profile_list";
        typeId = -1047086145;
        queryId = 3247881151L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3247881151L;
        break;
      // Shares typeId 243307669 with entry 105, while queryId differs (515938433 against
      // 905979783).
      case 49:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ProfileVideoDetailQuery";
        rootField = "video";
        typeId = 243307669;
        queryId = 515938433L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 515938433L;
        break;
      case 50:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "BestAvailableImageFetchQuery";
        rootField = "node";
        typeId = -598592684;
        queryId = 3696374612L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3696374612L;
        break;
      case 51:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "SelfProfileMediaIdAndCoverPhotoQuery";
        rootField = "node";
        typeId = 971971838;
        queryId = 971971838L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 971971838L;
        break;
      case 52:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "SelfProfileMediaIdUriQuery";
        rootField = "node";
        typeId = -1278982753;
        queryId = 3015984543L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3015984543L;
        break;
      case 53:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FramesCategoryQuery";
        rootField = "node";
        typeId = 1788034295;
        queryId = 1788034295L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1788034295L;
        break;
      case 54:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ViewerFrameYouMayLikeQuery";
        rootField = "viewer";
        typeId = 346184966;
        queryId = 346184966L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 346184966L;
        break;
      case 55:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "StoriesHighlightsFetchBucketQuery";
        rootField = "user";
        typeId = 1694464680;
        queryId = 1694464680L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1694464680L;
        break;
      case 56:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "TimelineTakeABreak";
        rootField = "user";
        typeId = 1650369401;
        queryId = 1650369401L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1650369401L;
        break;
      case 57:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchTopFanOptInInfoQuery";
        rootField = "page";
        typeId = -1503799468;
        queryId = 2791167828L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2791167828L;
        break;
      case 58:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchProfilesQuery";
        rootField = "nodes";
        typeId = -1396477114;
        queryId = 2898490182L;
        returnsList = true;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2898490182L;
        break;
      case 59:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchEditHistoryQuery";
        rootField = "node";
        typeId = -1411302321;
        queryId = 2883664975L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2883664975L;
        break;
      case 60:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ExternalMediaQueryFragment";
        rootField = "messenger_external_media";
        typeId = -319197063;
        queryId = 3975770233L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3975770233L;
        break;
      case 61:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ActiveWordmarkDelightCampaignsQuery";
        rootField = "viewer";
        typeId = -1818110028;
        queryId = 2476857268L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2476857268L;
        break;
      case 62:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "SocialPlayerFetchVideoChannelByIdQuery";
        rootField = "node";
        typeId = -1035696336;
        queryId = 1642061549L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1642061549L;
        break;
      case 63:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "SocialPlayerFetchVideoChannelByVideoQuery";
        rootField = "video";
        typeId = 689456152;
        queryId = 689456152L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 689456152L;
        break;
      // Entries 64, 65, 69 and 70 share typeId 1180410165 but have four different queryId values.
      case 64:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchHashtagVideoChannelQuery";
        rootField = "hashtag";
        typeId = 1180410165;
        queryId = 2755262961L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2755262961L;
        break;
      case 65:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchVideoChannelByIdQuery";
        rootField = "node";
        typeId = 1180410165;
        queryId = 2969589446L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2969589446L;
        break;
      case 66:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchVideoChannelByVideoQuery";
        rootField = "video";
        typeId = -242699246;
        queryId = 4052268050L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 4052268050L;
        break;
      case 67:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchVideoChannelStoryByVideoIdQuery";
        rootField = "video";
        typeId = 578369811;
        queryId = 578369811L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 578369811L;
        break;
      case 68:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchVideosByVideoChannelQuery";
        rootField = "node";
        typeId = 1941634711;
        queryId = 1941634711L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1941634711L;
        break;
      case 69:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchWatchSubtopicVideoChannelQuery";
        rootField = "watch_subtopic";
        typeId = 1180410165;
        queryId = 1779664359L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1779664359L;
        break;
      case 70:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchWatchTopicVideoChannelQuery";
        rootField = "watch_topic";
        typeId = 1180410165;
        queryId = 2866048206L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2866048206L;
        break;
      case 71:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchAdBreakInfoCardQuery";
        rootField = "adbreak_infocard_nt_bundle";
        typeId = 1642370650;
        queryId = 1378610247L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1378610247L;
        break;
      case 72:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchAdBreakLWFQuery";
        rootField = "adbreak_lwf_nt_bundle";
        typeId = -1248857057;
        queryId = 4156034026L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 4156034026L;
        break;
      case 73:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "InstreamVideoAdsQuery";
        rootField = "viewer";
        typeId = -1174827009;
        queryId = 3120140287L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3120140287L;
        break;
      case 74:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "InstreamVideoAdsDemoQuery";
        rootField = "viewer";
        typeId = 136331755;
        queryId = 136331755L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 136331755L;
        break;
      case 75:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "InstreamVideoAdsInjectionToolQuery";
        rootField = "viewer";
        typeId = 231351409;
        queryId = 231351409L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 231351409L;
        break;
      case 76:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "InstreamVideoAdsScrubberDotPreValidationQuery";
        rootField = "viewer";
        typeId = 815680542;
        queryId = 815680542L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 815680542L;
        break;
      case 77:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "InstreamVideoAdsWithSubstitutedNiQuery";
        rootField = "viewer";
        typeId = 1179176677;
        queryId = 1179176677L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1179176677L;
        break;
      // The only entry that has both returnsList true and flags 4.
      case 78:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "OfflineVideoServerCheckQuery";
        rootField = "videos";
        typeId = -941038152;
        queryId = 3353929144L;
        returnsList = true;
        secondaryFlag = false;
        flags = 4;
        persistedId = 3353929144L;
        break;
      case 79:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchStoryFromVideoIdsQuery";
        rootField = "videos";
        typeId = -1762826172;
        queryId = 2532141124L;
        returnsList = true;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2532141124L;
        break;
      case 80:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "VideoPlayableUrlQuery";
        rootField = "node";
        typeId = -1088128920;
        queryId = 3206838376L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3206838376L;
        break;
      case 81:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "VideoLicenseQuery";
        rootField = "video_license";
        typeId = 1983348852;
        queryId = 1983348852L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1983348852L;
        break;
      case 82:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "VideoLicenseProvisioningQuery";
        rootField = "video_license";
        typeId = 768218800;
        queryId = 768218800L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 768218800L;
        break;
      // Entries 83 to 86, 88 and 96 all use typeId 369377121 with different queryId and rootField
      // values.
      case 83:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GamingVideosChainingSurfaceQuery";
        rootField = "gaming_video_chaining_surface";
        typeId = 369377121;
        queryId = 2220742051L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2220742051L;
        break;
      case 84:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GamingVideoCommunityFeedQuery";
        rootField = "gaming_video_community_feed";
        typeId = 369377121;
        queryId = 822825846L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 822825846L;
        break;
      case 85:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "CommunityModerationDeleteDialogQuery";
        rootField = "gaming_video_delete_comment_dialog";
        typeId = 369377121;
        queryId = 3357409475L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3357409475L;
        break;
      case 86:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GamingVideoModerationNuxQuery";
        rootField = "gaming_video_moderation_nux";
        typeId = 369377121;
        queryId = 2834793726L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2834793726L;
        break;
      case 87:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "StreamerShortcutPageQuery";
        rootField = "page";
        typeId = 281012894;
        queryId = 281012894L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 281012894L;
        break;
      case 88:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GamingVideoStreamerTrayQuery";
        rootField = "gaming_video_nt_streamer_tray";
        typeId = 369377121;
        queryId = 2490504692L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2490504692L;
        break;
      case 89:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GameshowContextCardQuery";
        rootField = "video";
        typeId = 1523152682;
        queryId = 1523152682L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1523152682L;
        break;
      case 90:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GameshowFriendResponsesLiveQuery";
        rootField = "node";
        typeId = 1637473812;
        queryId = 1637473812L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1637473812L;
        break;
      case 91:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GameshowInitialRequestQuery";
        rootField = "node";
        typeId = -884634575;
        queryId = 3410332721L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3410332721L;
        break;
      case 92:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GameshowLightweightQuery";
        rootField = "video";
        typeId = -1637708738;
        queryId = 2657258558L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2657258558L;
        break;
      case 93:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GameshowFriendsResultsQuery";
        rootField = "node";
        typeId = -316393880;
        queryId = 3978573416L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3978573416L;
        break;
      case 94:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GameshowWinnersResultsQuery";
        rootField = "node";
        typeId = 1697829489;
        queryId = 1697829489L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1697829489L;
        break;
      case 95:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "VideoInteractivityPollEventNodesQuery";
        rootField = "video";
        typeId = -117593167;
        queryId = 4177374129L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 4177374129L;
        break;
      case 96:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "WagerBottomSheetNTViewQuery";
        rootField = "wager_bottom_sheet_nt_view";
        typeId = 369377121;
        queryId = 1598433409L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1598433409L;
        break;
      case 97:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "VideoWagerQuery";
        rootField = "video";
        typeId = -1070727374;
        queryId = 3224239922L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3224239922L;
        break;
      case 98:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "LiveLinearVideoChannelNextVideo";
        rootField = "node";
        typeId = -352338745;
        queryId = 3942628551L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3942628551L;
        break;
      // Entries 99 and 100 both return lists rooted at "nodes" and differ in queryName, typeId and
      // queryId.
      case 99:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "LiveVideoBroadcastStatusUpdateQuery";
        rootField = "nodes";
        typeId = -1770205916;
        queryId = 1340885369L;
        returnsList = true;
        secondaryFlag = false;
        flags = 0;
        persistedId = 1340885369L;
        break;
      case 100:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "LiveVideoBroadcastStatusUpdateShortQuery";
        rootField = "nodes";
        typeId = -985852829;
        queryId = 968282981L;
        returnsList = true;
        secondaryFlag = false;
        flags = 0;
        persistedId = 968282981L;
        break;
      case 101:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "VideoCueQuery";
        rootField = "video_home_pivot";
        typeId = -1746458162;
        queryId = 2548509134L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2548509134L;
        break;
      case 102:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchPollPreviews";
        rootField = "node";
        typeId = -296507184;
        queryId = 3998460112L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 3998460112L;
        break;
      case 103:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchVideoScrubberPreviewQuery";
        rootField = "video";
        typeId = 261449473;
        queryId = 261449473L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 261449473L;
        break;
      case 104:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "VideoCreationStoryFromVideoQuery";
        rootField = "videos";
        typeId = 986967931;
        queryId = 986967931L;
        returnsList = true;
        secondaryFlag = false;
        flags = 0;
        persistedId = 986967931L;
        break;
      case 105:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "VideoDetailFromVideoIdQuery";
        rootField = "video";
        typeId = 243307669;
        queryId = 905979783L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 905979783L;
        break;
      case 106:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ViewerQuery";
        rootField = "viewer";
        typeId = 450972308;
        queryId = 450972308L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 450972308L;
        break;
      case 107:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GetVodActiveLivingRooms";
        rootField = "node";
        typeId = 1902253982;
        queryId = 1902253982L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1902253982L;
        break;
      case 108:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GetVodPresenceCvc";
        rootField = "vod_presence_cvc";
        typeId = 368588426;
        queryId = 368588426L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 368588426L;
        break;
      case 109:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GetCoWatchFriends";
        rootField = "video";
        typeId = 218768950;
        queryId = 218768950L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 218768950L;
        break;
      case 110:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchRelatedLivingRoomQuery";
        rootField = "video";
        typeId = -1626596920;
        queryId = 2932363227L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2932363227L;
        break;
      case 111:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchPluginDataForSocialPlayer";
        rootField = "video";
        typeId = 319740128;
        queryId = 319740128L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 319740128L;
        break;
      case 112:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchVideoViewCountForSocialPlayer";
        rootField = "video";
        typeId = 453816192;
        queryId = 453816192L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 453816192L;
        break;
      case 113:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FBVideoDialPayloadQuery";
        rootField = "video";
        typeId = 30011852;
        queryId = 30011852L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 30011852L;
        break;
      case 114:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FBVideoCastOptionalVideoParams";
        rootField = "video";
        typeId = 753800835;
        queryId = 753800835L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 753800835L;
        break;
      case 115:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FBVideoCastPayloadQuery";
        rootField = "video";
        typeId = -1273815346;
        queryId = 3021151950L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3021151950L;
        break;
      case 116:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "AlbumListWallpaperQuery";
        rootField = "node";
        typeId = 2116590713;
        queryId = 2116590713L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2116590713L;
        break;
      case 117:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "AlbumMediaContentWallpaperQuery";
        rootField = "album";
        typeId = 1134820694;
        queryId = 1134820694L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1134820694L;
        break;
      case 118:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "PandoraWallpaperMediaSetQuery";
        rootField = "profile";
        typeId = 915351519;
        queryId = 915351519L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 915351519L;
        break;
      case 119:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "WallpaperTaggedMediasetQuery";
        rootField = "node";
        typeId = 1121298838;
        queryId = 1121298838L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1121298838L;
        break;
      case 120:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "WemPrivateSharingQuery";
        rootField = "wem_private_sharing_control_model";
        typeId = -348913192;
        queryId = 516575749L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 516575749L;
        break;
      case 121:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "GetWatermarkOverlaysQuery";
        rootField = "viewer";
        typeId = 1169846353;
        queryId = 1169846353L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 1169846353L;
        break;
      case 122:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchFriendSelectorFriendListGraphQL";
        rootField = "me";
        typeId = 708769076;
        queryId = 708769076L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 708769076L;
        break;
      case 123:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "MessengerExternalMediaQuery";
        rootField = "messenger_external_media";
        typeId = -706182557;
        queryId = 3588784739L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3588784739L;
        break;
      case 124:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchCarrierSignalConfigV2GraphQL";
        rootField = "viewer";
        typeId = -174935428;
        queryId = 4120031868L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 4120031868L;
        break;
      case 125:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchCmsQuery";
        rootField = "viewer";
        typeId = 416148177;
        queryId = 416148177L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 416148177L;
        break;
      case 126:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchZeroNTUpgradeViewQuery";
        rootField = "viewer";
        typeId = -788425066;
        queryId = 3506542230L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3506542230L;
        break;
      case 127:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchZeroOptinQuery";
        rootField = "viewer";
        typeId = 2109024050;
        queryId = 2109024050L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 2109024050L;
        break;
      case 128:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchZeroDualTokenQuery";
        rootField = "viewer";
        typeId = -1844050279;
        queryId = 2450917017L;
        returnsList = false;
        secondaryFlag = true;
        flags = 0;
        persistedId = 2450917017L;
        break;
      case 129:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchZeroTermsConditionsQuery";
        rootField = "viewer";
        typeId = 473812781;
        queryId = 473812781L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 473812781L;
        break;
      case 130:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "FetchZeroTokenQuery";
        rootField = "viewer";
        typeId = -103855209;
        queryId = 4191112087L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 4191112087L;
        break;
      // The catch-all for any index outside 0 to 130, so an unknown index never throws here and
      // quietly gets these settings.
      default:
        modelClass = GSTModelShape1S0000000.class;
        queryName = "ZeroUpsellReco";
        rootField = "viewer";
        typeId = -688916518;
        queryId = 3606050778L;
        returnsList = false;
        secondaryFlag = false;
        flags = 0;
        persistedId = 3606050778L;
        break;
      }
      // Every branch assigns all nine locals, which Java's definite-assignment check requires
      // before they are read. The argument order matches the constructor's parameter list.
      return new QueryParams(modelClass, typeId, queryId, returnsList, secondaryFlag, flags, queryName, rootField, persistedId);
    }
  }
}
