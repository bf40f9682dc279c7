package app.livingroom;

/** The camera's capture state under the name its log events carry. */
public final class CaptureStateMapper {
    private CaptureStateMapper() {
    }

    /** The state's own value as text; null for a camera without a capture state. */
    public static String toStateName(Integer captureState) {
        return captureState == null ? null : captureState.toString();
    }
}
