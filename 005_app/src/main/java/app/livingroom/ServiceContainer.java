package app.livingroom;

/**
 * Installs the app's modules on request. A caller opens a session for the modules it needs and
 * hears when they are ready. Every module ships inside this APK, so each session finds its
 * modules installed.
 */
public final class ServiceContainer {
    private static volatile ServiceContainer sInstance;

    private ServiceContainer() {
    }

    public static ServiceContainer getInstance() {
        if (sInstance == null) {
            synchronized (ServiceContainer.class) {
                if (sInstance == null) {
                    sInstance = new ServiceContainer();
                }
            }
        }
        return sInstance;
    }

    /** Starts building a session of the given kind. */
    public SessionBuilder newSession(int type) {
        return new SessionBuilder(type);
    }
}
