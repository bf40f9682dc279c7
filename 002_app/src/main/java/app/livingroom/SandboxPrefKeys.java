package app.livingroom;

/**
 * The preference keys of the server sandbox the app talks to: the sandbox's name, and the toggle
 * that sends requests to the default servers instead.
 */
public final class SandboxPrefKeys {
    public static final PrefKey2 SANDBOX_KEY = PrefKeyFactory.ROOT.extend("sandbox/name");
    public static final PrefKey2 TOGGLE_KEY = PrefKeyFactory.ROOT.extend("sandbox/use_default");

    private SandboxPrefKeys() {
    }
}
