/*
 * Singleton that turns remote config values into pixel sizes and yes-or-no decisions, reading the
 * store on every call rather than caching.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import javax.inject.Singleton;

@Singleton
public final class DimensionHelper {
    /**
     * Set only by the two-argument constructor; it stays null when the instance is built through
     * getInstance.
     */
    public DimensionSource dimensionSource;

    /**
     * The private constructor fills the injected fields first, then the given source is recorded.
     */
    public DimensionHelper(InjectorLike injector, DimensionSource dimensionSource) {
        this(injector);
        this.dimensionSource = dimensionSource;
    }

    private final Context context;
    private static volatile DimensionHelper instance;
    public final GatekeeperStore mobileConfig;
    /** The mobile config, under the name the darkroom reads it by. */
    public final GatekeeperStore config;
    public final GatekeeperStore2 featureFlags;

    /**
     * Both config fields point to the same store object, so reading either gives the same values.
     */
    private DimensionHelper(InjectorLike injectorLike) {
        this.mobileConfig = MobileConfigProvider.get(injectorLike);
        this.config = this.mobileConfig;
        this.context = ContextProvider.get(injectorLike);
        this.featureFlags = GatekeeperProvider.get(injectorLike);
    }

    /**
     * Lazy, lock-guarded creation from the application injector; a null guard leaves the field as
     * it was.
     */
    public static final DimensionHelper getInstance(InjectorLike injectorLike) {
        ScopeGuard scopeGuard;
        if (instance == null) {
            synchronized (DimensionHelper.class) {
                scopeGuard = ScopeGuard.enter(instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        instance = new DimensionHelper(applicationInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The config value is taken as dp, scaled by the screen density and cut to int: 8 dp at
     * density 2.0 gives 16, and 5 dp at density 1.5 gives 7.5, which is returned as 7.
     */
    public final int getDimensionOnePx() {
        long value = mobileConfig.getLong(570930008296057L, ConfigDefaults.dimensionDefaults);
        Resources res = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, res.getDisplayMetrics());
    }

    public final int getDimensionTwoPx() {
        long value = mobileConfig.getLong(570930008427131L, ConfigDefaults.dimensionDefaults);
        Resources res = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, res.getDisplayMetrics());
    }

    /**
     * The feature flag is checked first; when it is on, the config boolean is never read.
     */
    public final boolean shouldShowOptionalRow() {
        return featureFlags.getBoolean(638, false) ||
                mobileConfig.getBoolean(289455027594440L, ConfigDefaults.dimensionDefaults);
    }

    public final boolean hasNonEmptyLabel() {
        String str = mobileConfig.getString(852404981138392L, ConfigDefaults.dimensionDefaults);
        return !str.isEmpty();
    }

    public final boolean isFeatureOn() {
        return mobileConfig.isEnabled(287311837338758L);
    }
}
