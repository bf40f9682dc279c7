package app.livingroom;

/**
 * The H.264 profile a video is encoded with. Passing the video through untouched is the code
 * for no state, since nothing is encoded then.
 */
public final class EncoderProfile {
    public static final Integer BASELINE = 1;
    public static final Integer MAIN = 2;
    public static final Integer HIGH = 8;
    public static final Integer PASSTHROUGH = VisibilityState2.STATE_NONE;

    private EncoderProfile() {
    }
}
