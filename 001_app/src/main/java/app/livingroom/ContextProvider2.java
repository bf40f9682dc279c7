package app.livingroom;

import android.content.Context;

/**
 * Hands out the Android context an injector stands in, as {@link ContextProvider} does: the
 * context entered on this thread, or the application's.
 */
public final class ContextProvider2 {
    private ContextProvider2() {
    }

    public static Context getContext(InjectorLike injector) {
        return ContextProvider.get(injector);
    }

    public static Context get(InjectorLike injector) {
        return ContextProvider.get(injector);
    }

    public static Context getInstance(InjectorLike injector) {
        return ContextProvider.get(injector);
    }
}
