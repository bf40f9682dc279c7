package app.livingroom;

/** What a thread view lets its viewer do, from the launch and the thread's type. */
public final class ThreadCapabilities {
    private ThreadCapabilities() {
    }

    /** The composer shows when the launch lets the viewer write. */
    public static boolean isComposerEnabled(boolean writable, int threadType) {
        return writable;
    }

    /** The composer mode the launch asked for. */
    public static int getComposerMode(int requestedMode, int threadType) {
        return requestedMode;
    }
}
