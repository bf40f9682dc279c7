/*
 * User-scoped holder pairing a clock with a provider taken from the injector. getInstance runs
 * under a class-wide lock. It builds a new instance only when the scope holder's enter call
 * returns true. Otherwise it returns the value already stored in the holder.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class BookingClockCache implements UserDataClearable {
    private static UserScopedInjection contextHolder;

    public final Clock5 clock;
    public final Provider cacheSupplier;

    private BookingClockCache(InjectorContext context) {
        this.clock = ClockProvider.get();
        // The provider is bound to the injector passed in, which is the scope-aware injector from
        // getInstance.
        this.cacheSupplier = ProviderFactory2.get(26083, context);
    }

    public static final BookingClockCache getInstance(InjectorContext scope) {
        synchronized (BookingClockCache.class) {
            contextHolder =
                    UserScopedInjection.obtain(contextHolder);
            try {
                if (contextHolder.enter(scope)) {
                    InjectorContext injector =
                            (InjectorContext)contextHolder
                                    .getScopeAwareInjector();
                    contextHolder.value =
                            new BookingClockCache(injector);
                }
                return (BookingClockCache)contextHolder.value;
            } finally {
                // release sits in finally so the scope is left even when construction throws.
                contextHolder.release();
            }
        }
    }

    @Override
    public final void clearUserData() {
        synchronized (this) {
        }
    }
}
