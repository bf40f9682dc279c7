/*
 * Maps a numeric view source to its logging name: 1 through 8 map to fixed names and any other
 * value maps to unknown.
 */
package app.livingroom;

public final class ViewSourceNames {
    public static String toName(Integer source) {
        // Switching on an Integer unboxes it, so a null source throws NullPointerException instead
        // of returning unknown.
        switch (source) {
            case 1:
                return "newsfeed";
            case 2:
                return "timeline";
            case 3:
                return "photo_viewer";
            case 4:
                return "composer";
            case 5:
                return "link_share_ad";
            case 6:
                return "marketplace_pdp";
            case 7:
                return "fbstories";
            case 8:
                return "other";
            default:
                return "unknown";
        }
    }
}
