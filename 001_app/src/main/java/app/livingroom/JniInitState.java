package app.livingroom;

/**
 * Whether the darkroom native libraries have been initialized and loaded. The JNI bindings refuse
 * to start until both hold.
 */
public final class JniInitState {
    public static volatile boolean initialized;
    public static volatile boolean loaded;

    private JniInitState() {
    }
}
