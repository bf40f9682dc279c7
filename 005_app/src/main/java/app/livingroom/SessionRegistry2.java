package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The lead form sessions opened, by session key, with the kind of viewer each was opened for. */
public final class SessionRegistry2 {
    private static volatile SessionRegistry2 instance;

    public final Map<String, FeedViewerType> entries = new ConcurrentHashMap<>();

    public static SessionRegistry2 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (SessionRegistry2.class) {
                if (instance == null) {
                    instance = new SessionRegistry2();
                }
            }
        }
        return instance;
    }
}
