package app.livingroom;

/**
 * The stored keys of the background playback nux: the prefix its shown flags are made under, and the
 * key that must be set before the settings dialog may follow the info dialog.
 */
public final class NuxKeys {
    public static final PrefKey KEY_FACTORY = new PrefKey(PrefKeyFactory.ROOT, "video_background_playback/nux/");
    public static final PrefKey NUX_KEY = KEY_FACTORY.extend("seen");

    private NuxKeys() {
    }
}
