package app.livingroom;

/** The names a message to a page is logged under, by the part of the story it was sent from. */
public final class MessengerSourceNames {
    private MessengerSourceNames() {
    }

    /** Types outside 1 to 6, and null, are the call to action. */
    public static String fromType(Integer type) {
        if (type == null) {
            return "CALL_TO_ACTION";
        }
        switch (type) {
            case 1:
                return "ATTACHMENT";
            case 2:
                return "STORY";
            case 3:
                return "STORY_CALL_TO_ACTION";
            case 4:
                return "PHOTO_VIEWER";
            case 5:
                return "ALBUM_VIEWER";
            case 6:
                return "VIDEO_VIEWER";
            default:
                return "CALL_TO_ACTION";
        }
    }
}
