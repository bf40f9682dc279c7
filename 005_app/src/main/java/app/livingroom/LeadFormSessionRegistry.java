package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The lead form sessions opened, by session key, with the kind of viewer each was opened for. */
public final class LeadFormSessionRegistry {
    private static volatile LeadFormSessionRegistry instance;

    public final Map<String, FeedViewerType> entries = new ConcurrentHashMap<>();

    public static LeadFormSessionRegistry getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (LeadFormSessionRegistry.class) {
                if (instance == null) {
                    instance = new LeadFormSessionRegistry();
                }
            }
        }
        return instance;
    }
}
