/*
 * Gives each user scope two independent maps, each wrapped by Collections.synchronizedMap so that
 * each single map call is synchronized.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@UserScoped
public final class ScopedSyncMaps {
    public final Map firstMap;
    public final Map secondMap;

    /**
     * Iterating either map still needs a manual synchronized block on that map, as
     * Collections.synchronizedMap requires, and no lock spans both maps.
     */
    public ScopedSyncMaps() {
        this.firstMap = Collections.synchronizedMap(new HashMap());
        this.secondMap = Collections.synchronizedMap(new HashMap());
    }
    private static UserScopedInjection instanceHolder;
    /**
     * The instance needs no injector. A new one is made only when enter returns true, and the
     * holder is released on success and on failure.
     */
    public static final ScopedSyncMaps getInstance(InjectorContext injectorContext) {
        synchronized (ScopedSyncMaps.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedSyncMaps scopedSyncMaps;
            try {
                if (holder.enter(injectorContext)) {
                    instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedSyncMaps();
                }
                current = instanceHolder;
                scopedSyncMaps = (ScopedSyncMaps) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedSyncMaps;
        }
    }
}
