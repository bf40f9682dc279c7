package app.livingroom;

import java.util.UUID;

/** The app's video viewing session: the id its players log their videos under, from the moment it began. */
public final class PlayerSession {
    private static volatile PlayerSession instance;

    public final String sessionId = UUID.randomUUID().toString();
    public final long startedAtMs = System.currentTimeMillis();

    public static PlayerSession getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PlayerSession.class) {
                if (instance == null) {
                    instance = new PlayerSession();
                }
            }
        }
        return instance;
    }
}
