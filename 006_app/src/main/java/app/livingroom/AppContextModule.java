/*
 * Static holder with no instances; its only method returns the application context from
 * ContextProvider.
 */
package app.livingroom;

import android.content.Context;

/** Binds the application context. */
public final class AppContextModule {
    private AppContextModule() {
    }

    public static Context getAppContext(InjectorLike injector) {
        return ContextProvider.getAppContext(injector);
    }
}
