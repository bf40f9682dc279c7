package app.livingroom;

/** Values the profile surfaces share. */
public final class ProfileConstants {
    /** The position logged for a unit that has none. */
    public static final int DEFAULT_POSITION = -1;

    private ProfileConstants() {
    }
}
