package app.livingroom;

/** The media type a picker asks for, by the kind of media item it is to pick. */
public final class MediaItemFactory {
    public static String create(Integer kind) {
        if (kind == MediaItemType.PHOTO) {
            return "image/*";
        }
        if (kind == MediaItemType.VIDEO) {
            return "video/*";
        }
        return "*/*";
    }
}
