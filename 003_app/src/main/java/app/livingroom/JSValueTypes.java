package app.livingroom;

/**
 * The type ids a JSValue carries, with the names used in error messages.
 */
public final class JSValueTypes {
    private static final String[] NAMES = {"null", "boolean", "number", "string", "object", "undefined"};

    private JSValueTypes() {
    }

    public static String name(int typeId) {
        return typeId >= 0 && typeId < NAMES.length ? NAMES[typeId] : "unknown(" + typeId + ")";
    }
}
