package app.livingroom;

/**
 * Holds the video plugin session in progress, if any; one for the app.
 */
public final class PluginSessionProvider {
    private static volatile PluginSessionProvider sInstance;

    private volatile PluginSession session;

    public static PluginSessionProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PluginSessionProvider.class) {
                if (sInstance == null) {
                    sInstance = new PluginSessionProvider();
                }
            }
        }
        return sInstance;
    }

    /** The session in progress, or null when none is. */
    public final PluginSession getSession() {
        return this.session;
    }

    public final void setSession(PluginSession session) {
        this.session = session;
    }
}
