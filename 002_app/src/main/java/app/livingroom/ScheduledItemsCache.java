/*
 * User-scoped holder for one list of scheduled items. It is constructed only when entering the
 * scope holder returns true, and its list is reset to null when user data is cleared.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

@UserScoped
public final class ScheduledItemsCache implements UserDataClearable {
    private static UserScopedInjection contextHolder;

    public ImmutableList items;

    public static final ScheduledItemsCache getInstance(InjectorContext scope) {
        synchronized (ScheduledItemsCache.class) {
            contextHolder =
                    UserScopedInjection.obtain(contextHolder);
            try {
                if (contextHolder.enter(scope)) {
                    contextHolder
                            .getScopeAwareInjector();
                    contextHolder.value =
                            new ScheduledItemsCache();
                }
                return (ScheduledItemsCache)contextHolder.value;
            } finally {
                // release runs in finally so the scope is left even if construction throws.
                contextHolder.release();
            }
        }
    }

    @Override
    public final void clearUserData() {
        // Readers must treat null as not loaded, since clearing sets the field to null rather than
        // to an empty list.
        items = null;
    }
}
