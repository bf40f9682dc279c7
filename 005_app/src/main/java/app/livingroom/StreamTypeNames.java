package app.livingroom;

/**
 * The name of a player session's stream type, by the code {@link StreamType} gives it.
 */
public final class StreamTypeNames {
    private StreamTypeNames() {
    }

    /** Null for an absent or unknown code. */
    public static String getName(Integer code) {
        if (code != null) {
            for (StreamType type : StreamType.values()) {
                if (type.value == code) {
                    return type.name();
                }
            }
        }
        return null;
    }
}
