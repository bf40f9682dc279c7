package app.livingroom;

/** How long the app's standard motions last, in milliseconds, by the kind of motion. */
public final class AnimationDurations {
    /** A fade-in of chrome as a screen opens. */
    public static final long FADE_IN = 300;

    private AnimationDurations() {
    }

    /** The duration of FAST, SLOW, SHOW, HIDE, ENTERING or EXITING, as VisibilityState2 names them. */
    public static long toMillis(Integer kind) {
        if (VisibilityState2.FAST.equals(kind)) {
            return 150;
        }
        if (VisibilityState2.SLOW.equals(kind)) {
            return 300;
        }
        if (VisibilityState2.SHOW.equals(kind) || VisibilityState2.ENTERING.equals(kind)) {
            return 225;
        }
        if (VisibilityState2.HIDE.equals(kind) || VisibilityState2.EXITING.equals(kind)) {
            return 195;
        }
        throw new IllegalArgumentException("No duration for motion " + kind);
    }

    public static long forState(Integer kind) {
        return toMillis(kind);
    }

    /** The duration of a motion that enters, exits or moves within the screen. */
    public static int durationFor(Integer kind) {
        if (VisibilityState2.enterState.equals(kind) || VisibilityState2.ENTER.equals(kind)) {
            return 225;
        }
        if (VisibilityState2.exitState.equals(kind) || VisibilityState2.EXIT.equals(kind)) {
            return 195;
        }
        if (VisibilityState2.moveState.equals(kind) || VisibilityState2.TRANSITION.equals(kind)) {
            return 300;
        }
        return (int) toMillis(kind);
    }
}
