/*
 * Maps a VisibilityState2 capture value to its lowercase progress name using equals checks. Null
 * or any unmatched value yields "unknown".
 */
package app.livingroom;

/** Names the capture states for progress reporting. */
public final class StateMapper {
    public static String toState(Integer state) {
        if (VisibilityState2.ACTIVE.equals(state)) {
            return "active";
        }
        if (VisibilityState2.COMPLETE.equals(state)) {
            return "complete";
        }
        if (VisibilityState2.CAPTURED.equals(state)) {
            return "captured";
        }
        if (VisibilityState2.INACTIVE.equals(state)) {
            return "inactive";
        }
        return "unknown";
    }
}
