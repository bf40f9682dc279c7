/*
 * Maps a thread type to the name it is logged under by checking it against the VisibilityState2
 * constants in turn.
 */
package app.livingroom;

/** The name a messenger thread type is logged under. */
public final class ThreadTypeMapper {
    private ThreadTypeMapper() {
    }

    public static String toName(Integer threadType) {
        if (threadType == VisibilityState2.GROUPS) {
            return "GROUP";
        }
        if (threadType == VisibilityState2.PENDING) {
            return "PENDING";
        }
        if (threadType == VisibilityState2.CANONICAL || threadType == VisibilityState2.CANONICAL_ALTERNATE) {
            return "ONE_TO_ONE";
        }
        // Any type matching none of the four constants.
        return "UNKNOWN";
    }
}
