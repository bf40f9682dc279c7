/*
 * Holds what an install-age check needs: the application context, a package info source and a
 * clock. The static create method builds one from an injector context.
 */
package app.livingroom;

import android.content.Context;

/** Passes while fewer than the filter's days passed since the app was first installed. */
public final class InstallAgeDaysFilter extends ContextualFilterPredicate {
    public final Context context;
    public final PackageInfoProvider packageManagerWrapper;
    public final Clock6 clock;

    public InstallAgeDaysFilter(Context context, PackageInfoProvider packageManagerWrapper, Clock6 clock) {
        this.context = context;
        this.packageManagerWrapper = packageManagerWrapper;
        this.clock = clock;
    }

    /**
     * Takes the application context from the injector rather than an activity's, so the filter
     * keeps no screen alive.
     */
    public static final InstallAgeDaysFilter create(InjectorContext injectorContext) {
        return new InstallAgeDaysFilter(ContextProvider.getAppContext(injectorContext), PackageInfoProvider.getInstance(injectorContext), ClockProvider.getClock(injectorContext));
    }
}
