package app.livingroom;

/**
 * Reads the type tag that leads a serialized model: "type_tag:", the tag as eight hex digits and
 * one separator, 18 characters in all. Text without it carries no tag, 0.
 */
public final class TypeTagUtil {
    private static final String TAG_PREFIX = "type_tag:";

    private TypeTagUtil() {
    }

    public static int parseTypeTag(String text) {
        if (text == null || !text.startsWith(TAG_PREFIX) || text.length() < 18) {
            return 0;
        }
        return (int) Long.parseLong(text.substring(TAG_PREFIX.length(), 17), 16);
    }
}
