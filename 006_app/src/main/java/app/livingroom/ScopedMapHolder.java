/*
 * Gives each user scope one plain HashMap, created empty with the holder; unlike ScopedSyncMaps,
 * it adds no synchronization around the map.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.HashMap;

@UserScoped
public final class ScopedMapHolder {
    public final HashMap map = new HashMap();

    public ScopedMapHolder() {
    }
    private static UserScopedInjection instanceHolder;
    /**
     * When enter returns true a new holder is constructed; otherwise the stored one is returned.
     * The scoped holder is released whether construction succeeds or throws.
     */
    public static final ScopedMapHolder getInstance(InjectorContext injectorContext) {
        synchronized (ScopedMapHolder.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedMapHolder scopedMapHolder;
            try {
                if (holder.enter(injectorContext)) {
                    instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedMapHolder();
                }
                current = instanceHolder;
                scopedMapHolder = (ScopedMapHolder) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedMapHolder;
        }
    }
}
