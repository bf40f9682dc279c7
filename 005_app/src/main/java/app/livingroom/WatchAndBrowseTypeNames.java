/*
 * Maps a boxed type code to its watch-and-browse name for display or logging.
 */
package app.livingroom;

public final class WatchAndBrowseTypeNames {
    public static String getTypeName(Integer action) {
        // null yields the literal string "null", not a null reference.
        if (action != null) {
            switch (action) {
                case 1:
                    return "WATCH_AND_SHOP";
                case 2:
                    return "WATCH_AND_DIRECT_INSTALL";
                case 3:
                    return "WATCH_AND_INSTALL";
                case 4:
                    return "WATCH_AND_LEADGEN";
                case 5:
                    return "WATCH_AND_LOCAL";
                case 6:
                    return "WATCH_AND_BROWSE_OFFER";
                case 7:
                    return "VERTICAL_WATCH_AND_BROWSE";
                case 8:
                    return "VERTICAL_WATCH_AND_INSTALL";
                case 9:
                    return StringTable.$const$string(612);
                // Any unlisted value, such as 0, -1 or 42, falls back to "WATCH_AND_BROWSE". For
                // example, 3 gives "WATCH_AND_INSTALL".
                default:
                    return "WATCH_AND_BROWSE";
            }
        } else {
            return "null";
        }
    }
}
