package app.livingroom;

/** The preferences of the internal-only debugging tools. */
public final class FbOnlyPrefKeys {
    public static final PrefKey2 ROOT = new PrefKey2("/fb_only/");
    // Whether errors are also shown to the user as they are reported.
    public static final PrefKey2 DEBUG_ENABLED = new PrefKey2(ROOT, "debug_enabled");

    private FbOnlyPrefKeys() {
    }
}
