package app.livingroom;

/** The background playback settings the NUX settings dialog offers; the chosen one is saved by name under PREF_KEY. */
public enum BackgroundPlaybackSetting {
    DEFAULT,
    OPTION_B,
    OPTION_C;

    public static final PrefKey PREF_KEY = new PrefKey(PrefKeyFactory.ROOT, "video_background_playback/setting");

    public String getName() {
        return name();
    }
}
