/*
 * Lazily created singleton that reports whether the device can use a feature, based on the Android
 * SDK level and the device year class. getInstance builds it once from the application injector.
 * getFeatureLevel and isSupported apply the same test: SDK 18 or newer and year class 2014 or
 * newer.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;

import javax.inject.Singleton;

@Singleton
public final class FeatureSupport {
    public static volatile FeatureSupport instance;
    public final Context context;
    public final GatekeeperStore2 gatekeeperStore;

    private FeatureSupport(InjectorLike injector) {
        context = ContextProvider.get(injector);
        gatekeeperStore = GatekeeperProvider.get(injector);
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance. If ScopeGuard.enter returns null, the current field is returned, and it may
     * still be null.
     */
    public static final FeatureSupport getInstance(InjectorLike context) {
        if (FeatureSupport.instance == null) {
            synchronized (FeatureSupport.class) {
                ScopeGuard scope = ScopeGuard.enter(FeatureSupport.instance, context);
                if (scope != null) {
                    try {
                        InjectorLike injector = context.getApplicationInjector();
                        FeatureSupport.instance = new FeatureSupport(injector);
                        return FeatureSupport.instance;
                    } finally {
                        scope.exit();
                    }
                }
                return FeatureSupport.instance;
            }
        }
        return FeatureSupport.instance;
    }

    /**
     * Returns 2 when isSupported would be true and 0 otherwise; for example, SDK 17 with year
     * class 2016 gives 0.
     */
    public final Integer getFeatureLevel() {
        int density = DeviceYearClass.get(context);
        boolean supported = false;
        if (Build.VERSION.SDK_INT >= 18) {
            supported = true;
        }
        if (density < 2014) {
            supported = false;
        }
        return supported ? 2 : 0;
    }

    public final boolean isSupported() {
        int density = DeviceYearClass.get(context);
        if (Build.VERSION.SDK_INT >= 18 && density >= 2014) {
            return true;
        }
        return false;
    }
}
