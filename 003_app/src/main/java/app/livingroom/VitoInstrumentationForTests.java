package app.livingroom;

/**
 * Whether Vito's image instrumentation for tests is on. It is off in the app; a test turns it on.
 */
public final class VitoInstrumentationForTests {
    public static volatile boolean enabled;

    private VitoInstrumentationForTests() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
