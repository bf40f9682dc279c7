package app.livingroom;

/**
 * What a lead-gen form reads from the props of the story that opened it: the story's key and
 * flags, the session it was opened in, and how the form is to be shown.
 */
public interface LeadGenPropsProvider {
    String getKey();

    int getFlags();

    String getSessionKey();

    /** A tag naming where the props came from, or null. */
    String getLoggingTag();

    boolean isOrientationLocked();

    boolean shouldLockOrientation();

    /** The logging tag that tells whether the form keeps the screen's orientation. */
    static String describe(LeadGenPropsProvider provider) {
        return provider.isOrientationLocked() ? "orientation_locked" : "orientation_unlocked";
    }
}
