package app.livingroom;

/** The keys of the in-app messaging state; extended with a profile id for per-recipient flags. */
public final class DiodePrefKeys {
    public static final PrefKey ROOT = PrefKeys.ROOT.extend("diode/");
    /** Whether the one-way message popover was shown for a recipient. */
    public static final PrefKey POPOVER_SHOWN = ROOT.extend("popover_shown/");

    private DiodePrefKeys() {
    }
}
