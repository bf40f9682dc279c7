package app.livingroom;

/** Builds spoken descriptions from parts. */
public final class ContentDescriptionUtil {
    private ContentDescriptionUtil() {
    }

    /** Appends part, after a comma when separated and description already has text; an empty part adds nothing. */
    public static void append(StringBuilder description, String part, boolean separated) {
        if (part == null || part.isEmpty()) {
            return;
        }
        if (separated && description.length() > 0) {
            description.append(", ");
        }
        description.append(part);
    }
}
