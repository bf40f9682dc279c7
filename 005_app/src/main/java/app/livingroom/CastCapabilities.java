package app.livingroom;

public final class CastCapabilities {
    private CastCapabilities() {
    }

    /** Whether a cast session in the given state is casting: any state but idle. */
    public static boolean isSupported(Integer state) {
        return state != null && state != VisibilityState2.IDLE;
    }
}
