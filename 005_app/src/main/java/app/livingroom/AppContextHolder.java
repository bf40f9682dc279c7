package app.livingroom;

import android.content.Context;

/**
 * The application's context, taken from the injector that ServiceLocator.get gives for a screen.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(ServiceLocator locator) {
        this.context = ((ScopeAwareInjector) locator).root.appContext;
    }
}
