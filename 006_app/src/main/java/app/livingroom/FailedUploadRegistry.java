/*
 * Keeps one bidirectional map per user scope, created on first request by getInstance.
 * UploadEventCallback looks entries up by value through the inverse view and removes them by key
 * when an upload is given up.
 */
package app.livingroom;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class FailedUploadRegistry {

    private static UserScopedInjection scopeHelper;

    /**
     * Raw Guava BiMap: values must be unique as well as keys, so put throws when a value is
     * already mapped under another key.
     */
    public final BiMap pendingUploads = HashBiMap.create();

    public static final FailedUploadRegistry getInstance(InjectorContext context) {
        UserScopedInjection injection;
        FailedUploadRegistry registry;
        synchronized (FailedUploadRegistry.class) {
            scopeHelper = UserScopedInjection.obtain(scopeHelper);
            try {
                // A new registry is built only when enter reports true; otherwise the value
                // already stored in the scope helper is returned.
                if (scopeHelper.enter(context)) {
                    scopeHelper.getScopeAwareInjector();
                    scopeHelper.value = new FailedUploadRegistry();
                }
                injection = scopeHelper;
                registry = (FailedUploadRegistry) injection.value;
            } catch (Throwable th) {
                // The helper is released on the failure path as well as after success, and the
                // error is rethrown unchanged.
                scopeHelper.release();
                throw th;
            }
            injection.release();
            return registry;
        }
    }
}
