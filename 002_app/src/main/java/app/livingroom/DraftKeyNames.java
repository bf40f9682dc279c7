/*
 * Maps a numeric key code to the name used for an event field: each of codes 1 to 25 has its own
 * name, and any other value, including 0 and negatives, falls to the default.
 */
package app.livingroom;

public final class DraftKeyNames {
    /**
     * A null argument throws NullPointerException when it is unboxed. Examples: 9 gives
     * "direct_recipients" and 26 gives "share_sheet_id".
     */
    public static final String getKeyName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "search";
            case 2:
                return StringConstants5.$const$string(976);
            case 3:
                return StringTable.$const$string(958);
            case 4:
                return "media_type";
            case 5:
                return StringTable.$const$string(277);
            case 6:
                return "media_id";
            case 7:
                return "device_model";
            case 8:
                return "device_manufacturer";
            case 9:
                return "direct_recipients";
            case 10:
                return "direct_recipients_size";
            case 11:
                return "direct_recipients_rankings";
            case 12:
                return "direct_recipients_source";
            case 13:
                return "previous_privacy";
            case 14:
                return "current_privacy";
            case 15:
                return "send_key";
            case 16:
                return "has_story";
            case 17:
                return "has_direct";
            case 18:
                return "event_stories";
            case 19:
                return "source";
            case 20:
                return StringTable.$const$string(1237);
            case 21:
                return "reason";
            case 22:
                return "story_owner_type";
            case 23:
                return "story_owner";
            case 24:
                return "page_id";
            case 25:
                return "post_id";
            // Catches every unlisted code, so an out-of-range value still yields a name instead of
            // failing.
            default:
                return "share_sheet_id";
        }
    }
}
