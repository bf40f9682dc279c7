/*
 * Resolves an injector to a context by one of two paths: most static forms go through get, which
 * reads the injector's thread stack, while getAppContext, getApplicationContext and appContextFor
 * read the scope-unaware injector.
 */
package app.livingroom;

import android.content.Context;

/**
 * Hands out the Android context an injector stands in: the context entered on this thread, or
 * the application's. An instance holds one context.
 */
public final class ContextProvider {
    private final Context context;

    /**
     * The instance form just returns the context it was built with, null included.
     */
    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Throws NullPointerException for a null injector, as every static form here does.
     */
    public static Context get(InjectorLike injector) {
        return injector.getInjectorThreadStack().getContext();
    }

    public static Context getAppContext(InjectorLike injector) {
        return injector.getScopeUnawareInjector().getContext();
    }

    /**
     * Gives the same result as getAppContext, as appContextFor below does.
     */
    public static Context getApplicationContext(InjectorLike injector) {
        return getAppContext(injector);
    }

    public static Context appContextFor(InjectorLike injector) {
        return getAppContext(injector);
    }

    public static Context getContext(InjectorLike injector) {
        return get(injector);
    }

    public static Context getInstance(InjectorLike injector) {
        return get(injector);
    }

    public static Context create(InjectorLike injector) {
        return get(injector);
    }

    public static Context provide(InjectorLike injector) {
        return get(injector);
    }

    /**
     * Only returns get's result; nothing is set up.
     */
    public static Context ensureInitialized(InjectorLike injector) {
        return get(injector);
    }

    public static Context from(InjectorLike injector) {
        return get(injector);
    }

    public static Context fromInjector(InjectorLike injector) {
        return get(injector);
    }

    public static Context of(InjectorLike injector) {
        return get(injector);
    }
}
