package app.livingroom;

/** The string a media/source type constant is sent as. */
public final class MediaTypeUtil {
    public static String toTypeString(Integer type) {
        return String.valueOf(type);
    }
}
