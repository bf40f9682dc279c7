package app.livingroom;

/** The names of the media types (VisibilityState2.PHOTO, VIDEO, MIXED) as the publish logs write them. */
public final class MediaTypeNames {
    private MediaTypeNames() {
    }

    public static String nameOf(Integer mediaType) {
        if (VisibilityState2.PHOTO.equals(mediaType)) {
            return "PHOTO";
        }
        if (VisibilityState2.VIDEO.equals(mediaType)) {
            return "VIDEO";
        }
        if (VisibilityState2.MIXED.equals(mediaType)) {
            return "MIXED";
        }
        return "UNKNOWN";
    }
}
