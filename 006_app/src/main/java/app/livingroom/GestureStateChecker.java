package app.livingroom;

/** Reads a spherical view's state: interactive while its frame loop runs. */
public final class GestureStateChecker {
    private GestureStateChecker() {
    }

    public static boolean isInteractive(Integer state) {
        return VisibilityState2.TRANSITIONING.equals(state);
    }

    /** Bound and not paused: ready, resuming or running its frame loop. */
    public static boolean isActive(Integer state) {
        return VisibilityState2.READY.equals(state) || VisibilityState2.RESUMING.equals(state) || VisibilityState2.TRANSITIONING.equals(state);
    }
}
