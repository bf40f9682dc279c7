package app.livingroom;

/** The flag bits an event builder carries for a visibility of VisibilityState2. */
public final class VisibilityFlags {
    /** The event is logged whatever its surface's visibility. */
    public static final int FORCED = 1;

    private VisibilityFlags() {
    }

    public static int flagsFor(Integer visibility) {
        return VisibilityState2.FORCED.equals(visibility) ? FORCED : 0;
    }
}
