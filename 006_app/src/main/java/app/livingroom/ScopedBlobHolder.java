/*
 * Gives each user scope one BaseMap, created empty together with the holder and exposed as a
 * public final field.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ScopedBlobHolder {
    public final BaseMap blobs = new BaseMap();

    public ScopedBlobHolder() {
    }
    private static UserScopedInjection instanceHolder;

    /**
     * Under the class lock, a holder is created only when enter returns true; otherwise the stored
     * instance comes back. A throwable releases the holder and is rethrown unchanged.
     */
    public static final ScopedBlobHolder getInstance(InjectorContext injectorContext) {
        synchronized (ScopedBlobHolder.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedBlobHolder scopedBlobHolder;
            try {
                if (holder.enter(injectorContext)) {
                    instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedBlobHolder();
                }
                current = instanceHolder;
                scopedBlobHolder = (ScopedBlobHolder) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedBlobHolder;
        }
    }
}
