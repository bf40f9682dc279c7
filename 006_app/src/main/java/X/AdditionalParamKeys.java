package X;

/** Keys of the additional params a fullscreen video is opened with. */
public final class AdditionalParamKeys {
    /** Asks for the playback marker; it is taken out of the params and never passed on. */
    public static final String MARKER_KEY = "has_marker";

    private AdditionalParamKeys() {
    }
}
