package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide cache trimmer (service 454): caches register how to drop what they hold, and
 * trimToMinimum drops it all. Trimming holds this object's monitor, which cache owners also take
 * while they must not be trimmed.
 */
public final class CacheTrimmer {
    private static CacheTrimmer instance;

    private final List<Runnable> trimActions = new ArrayList<>();

    public static synchronized CacheTrimmer get(InjectorLike scope) {
        if (instance == null) {
            instance = new CacheTrimmer();
        }
        return instance;
    }

    public static CacheTrimmer create(InjectorLike injector) {
        return get(injector);
    }

    public final synchronized void register(Runnable trimAction) {
        this.trimActions.add(trimAction);
    }

    public final synchronized void trimToMinimum() {
        for (Runnable trimAction : new ArrayList<>(this.trimActions)) {
            trimAction.run();
        }
    }
}
