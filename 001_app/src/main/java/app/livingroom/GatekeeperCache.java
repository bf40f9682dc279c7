package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The gatekeeper values of this session, by index. The gatekeeper server is not here: an index
 * answers the value set for it, else the caller's default.
 */
public final class GatekeeperCache implements GatekeeperStore2 {
    private static volatile GatekeeperCache sInstance;
    public final Map<Integer, Boolean> values = new ConcurrentHashMap<>();
    /** Gatekeeper answers for other users: user id to a HashMap of gatekeeper name to answer. */
    public final Map resultsByUser = new ConcurrentHashMap();

    public static GatekeeperCache getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (GatekeeperCache.class) {
                if (sInstance == null) {
                    sInstance = new GatekeeperCache();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean getBoolean(int index, boolean defaultValue) {
        Boolean value = this.values.get(index);
        return value != null ? value : defaultValue;
    }
}
