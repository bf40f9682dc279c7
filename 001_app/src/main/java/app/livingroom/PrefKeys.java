package app.livingroom;

/** The app's preference keys, under one root. */
public final class PrefKeys {
    public static final PrefKey ROOT = new PrefKey("/");
    public static final PrefKey SCOPED_ROOT = ROOT.extend("scoped/");
    public static final PrefKey LOCATION_PREFS = ROOT.extend("location/");
    public static final PrefKey LAST_PRESENTATION = LOCATION_PREFS.extend("last_presentation/");
    public static final PrefKey LAST_UPDATE_TIME = ROOT.extend("last_update_time");
    public static final PrefKey LAST_FETCH_TIME = ROOT.extend("last_fetch_time");
    public static final PrefKey DELIGHTS_AUDIO_OFF = ROOT.extend("delights/audio_off");
    public static final PrefKey MAPBOX_FLAG = ROOT.extend("mapbox/enabled");
    public static final PrefKey KEYBOARD_CHECK_KEY = ROOT.extend("keyboard_check");
    public static final PrefKey nuxCompleted = ROOT.extend("avatar/nux_completed");
    public static final PrefKey nextPromptTime = ROOT.extend("avatar/next_prompt_time");
    public static final PrefKey avatarSetup = ROOT.extend("avatar/setup");
    /** The id of the last interstitial whose default event the session recorded. */
    public static final PrefKey INTERSTITIAL_KEY = ROOT.extend("interstitial/last_logged");

    private PrefKeys() {
    }

    /** The key of a feed prompt's time, per prompt, user and slot. */
    public static PrefKey2 forKey(String key, String userId, Integer slot) {
        return ROOT.extend("feed_prompt/").extend(key + "/").extend(userId + "/").extend(String.valueOf(slot));
    }
}
