/*
 * Holds the application context and an ActionRunner taken from the injector; the enabled flag
 * starts false and is not set here.
 */
package app.livingroom;

import android.content.Context;

public final class StagingGroundVideoHelper {
    public final Context appContext;
    public final ActionRunner videoSettings;
    public boolean enabled;

    public StagingGroundVideoHelper(InjectorContext injectorContext) {
        appContext = ContextProvider.get(injectorContext);
        videoSettings = ActionRunner.getInstance(injectorContext);
    }
}
