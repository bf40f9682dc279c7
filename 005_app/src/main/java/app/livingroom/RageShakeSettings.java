package app.livingroom;

/** The preference that turns rage shake (shake to report a problem) on or off. */
public final class RageShakeSettings {
    public static final PrefKey ENABLED = PrefKeys.ROOT.extend("rage_shake/enabled");
    /** When the rage shake status was last logged, in ms. */
    public static final PrefKey LAST_SHOWN_MS = PrefKeys.ROOT.extend("rage_shake/last_status_logged_ms");

    private RageShakeSettings() {
    }
}
