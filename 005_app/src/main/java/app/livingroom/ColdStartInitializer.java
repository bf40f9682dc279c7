/*
 * Startup initializer that reads an integer preference defaulting to 0. When the value is nonzero,
 * it asks the shared preload controller to start a cold-start preload tagged "process_create",
 * using that value as the strategy; zero, including a missing preference, leaves the controller
 * untouched.
 */
package app.livingroom;

import android.content.Context;

public final class ColdStartInitializer extends BaseInitializer {
    private ScopeSnapshot provider;

    public ColdStartInitializer(InjectorContext injector) {
        this.provider = new ScopeSnapshot(0, injector);
    }

    public final void init() {
        Context c = (Context) ServiceLocator.getService(41359, this.provider);
        int preloadValue = IntPreferenceReader.read(c, ConstantStrings.getString(791), 0);
        if (preloadValue != 0) {
            ((ColdStartClassPreloadController) ServiceLocator.getService(33844, this.provider))
                    .startPreload("process_create", preloadValue);
        }
    }
}
