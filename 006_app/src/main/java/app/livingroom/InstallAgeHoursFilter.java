package app.livingroom;

import android.content.Context;

/** Passes when more than the filter's hours passed since the app was installed or last updated. */
public final class InstallAgeHoursFilter extends ContextualFilterPredicate {
    public final Context context;
    public final PackageInfoProvider packageManagerWrapper;
    public final Clock6 clock;

    public InstallAgeHoursFilter(Context context, PackageInfoProvider packageManagerWrapper, Clock6 clock) {
        this.context = context;
        this.packageManagerWrapper = packageManagerWrapper;
        this.clock = clock;
    }

    public static final InstallAgeHoursFilter create(InjectorContext injectorContext) {
        return new InstallAgeHoursFilter(ContextProvider.getAppContext(injectorContext), PackageInfoProvider.getInstance(injectorContext), ClockProvider.getClock(injectorContext));
    }
}
