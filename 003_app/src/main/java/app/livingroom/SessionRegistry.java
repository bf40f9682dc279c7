package app.livingroom;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The inline video sessions that are open (service 17536), so that a seek bar or HD toggle in one
 * view reaches every player showing the same video. Sessions are held weakly and drop out once
 * their views are gone.
 */
public final class SessionRegistry {
    private static volatile SessionRegistry instance;

    public final Map sessions = Collections.synchronizedMap(new WeakHashMap());
    /** The player in front, whose seek bar the hidden seek bar plugins write to; null when none is. */
    public ActivePlayerHolder holder;

    public static SessionRegistry get(InjectorLike injector) {
        if (instance == null) {
            synchronized (SessionRegistry.class) {
                if (instance == null) {
                    instance = new SessionRegistry();
                }
            }
        }
        return instance;
    }

    public static SessionRegistry fromServiceLocator(ServiceLocator serviceLocator) {
        return get(serviceLocator);
    }
}
