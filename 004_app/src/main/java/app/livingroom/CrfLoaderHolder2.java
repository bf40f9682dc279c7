/*
 * Per-user holder of the data store instance, created lazily through the user-scope injection
 * slot.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class CrfLoaderHolder2 {
    private static UserScopedInjection sInstance;

    public final CrfDataStore store;

    private CrfLoaderHolder2(InjectorContext context) {
        this.store = CrfDataStore.getInstance(context);
    }

    /**
     * Creates the holder on the first call within a user scope and returns the cached one
     * afterward. The class lock serializes access to the shared slot, and release in finally
     * leaves the scope even if creation throws.
     */
    public static final CrfLoaderHolder2 getInstance(InjectorContext context) {
        synchronized (CrfLoaderHolder2.class) {
            UserScopedInjection temp = sInstance = UserScopedInjection.obtain(sInstance);
            try {
                if (temp.enter(context)) {
                    InjectorContext from = (InjectorContext) sInstance.getScopeAwareInjector();
                    sInstance.value = new CrfLoaderHolder2(from);
                }
                temp = sInstance;
                return (CrfLoaderHolder2) temp.value;
            } finally {
                sInstance.release();
            }
        }
    }
}
