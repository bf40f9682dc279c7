package app.livingroom;

/** Whether this is a debug build: set by the process when it starts; a release build until then. */
public final class BuildConfigHolder {
    private static final BuildConfigHolder sInstance = new BuildConfigHolder();

    private volatile boolean debug;

    public static BuildConfigHolder get() {
        return sInstance;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }
}
