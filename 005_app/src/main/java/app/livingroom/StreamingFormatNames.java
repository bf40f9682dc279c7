package app.livingroom;

/**
 * The name of a streaming format, by its code: the place of its {@link VideoStreamFormat}.
 */
public final class StreamingFormatNames {
    private StreamingFormatNames() {
    }

    /** Null for an absent or unknown code. */
    public static String getName(Integer code) {
        if (code == null || code < 0 || code >= VideoStreamFormat.values().length) {
            return null;
        }
        return VideoStreamFormat.values()[code].name();
    }
}
