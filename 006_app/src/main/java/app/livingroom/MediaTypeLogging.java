package app.livingroom;

/** The names media kinds are logged under: "photo", "video" and "gif"; "unknown" for any other. */
public final class MediaTypeLogging {
    private MediaTypeLogging() {
    }

    public static String toLoggingName(Integer mediaType) {
        if (mediaType == MediaItemType.PHOTO) {
            return "photo";
        }
        if (mediaType == MediaItemType.VIDEO) {
            return "video";
        }
        if (mediaType == MediaItemType.GIF) {
            return "gif";
        }
        return "unknown";
    }
}
