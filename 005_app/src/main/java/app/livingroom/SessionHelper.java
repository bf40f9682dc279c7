package app.livingroom;

/**
 * The id of the app's current session, which the loggers put on their events. One id is drawn per
 * process, on first use, and every helper reads the same one.
 */
public final class SessionHelper {
    private static volatile long sSessionId;

    private SessionHelper() {
    }

    public static SessionHelper create(InjectorLike injector) {
        return new SessionHelper();
    }

    public long getSessionId() {
        long id = sSessionId;
        if (id == 0) {
            synchronized (SessionHelper.class) {
                if (sSessionId == 0) {
                    sSessionId = SessionIdGenerator.generate();
                }
                id = sSessionId;
            }
        }
        return id;
    }
}
