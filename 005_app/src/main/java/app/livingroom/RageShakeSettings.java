package app.livingroom;

/** The preference that turns rage shake (shake to report a problem) on or off. */
public final class RageShakeSettings {
    public static final PrefKey ENABLED = PrefKeys.ROOT.extend("rage_shake/enabled");

    private RageShakeSettings() {
    }
}
