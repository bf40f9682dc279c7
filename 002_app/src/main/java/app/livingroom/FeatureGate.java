/*
 * Provides one process-wide gate that answers feature and version checks using services looked up
 * through a stored injector snapshot. getInstance builds the instance lazily under a class lock
 * and keeps it in a volatile field, and get just forwards to it. isFeatureEnabled reports true
 * whenever the app counts as in the foreground. Otherwise it reads one of two boolean configs,
 * chosen by the feature string. isVersionSupported compares the installed package's version name
 * with a dotted minimum, one component at a time.
 */
package app.livingroom;

import com.facebook.payments.model.PaymentItemType;

import javax.inject.Singleton;

@Singleton
public final class FeatureGate {
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built object.
     */
    private static volatile FeatureGate __INSTANCE__;
    public ScopeSnapshot injector;

    public static final FeatureGate getInstance(InjectorContext appInjector) {
        if (__INSTANCE__ == null) {
            synchronized (FeatureGate.class) {
                // The instance is built only when ScopeGuard.enter returns a guard. If enter
                // returns null, nothing is built and the method returns the field as it stands,
                // which may still be null.
                ScopeGuard scopeGuard = ScopeGuard.enter(__INSTANCE__, appInjector);
                if (scopeGuard != null) {
                    try {
                        __INSTANCE__ = new FeatureGate(appInjector.getApplicationInjector());
                    } finally {
                        // exit runs in finally, so the guard is released even if the constructor
                        // throws.
                        scopeGuard.exit();
                    }
                }
            }
        }
        return __INSTANCE__;
    }

    public final boolean isFeatureEnabled(String feature) {
        boolean isAppInForeground;
        // Foreground means the activity status is FOREGROUND and the separate background flag is
        // false; if either check fails, the result is false. Both services are fetched by numeric
        // id from the injector on every call.
        ActivityStatus activityStatus = (ActivityStatus) ServiceLocator.getInstance(25000, this.injector);
        Boolean isAppInBackground = (Boolean) ServiceLocator.getInstance(24997, this.injector);
        if (activityStatus != ActivityStatus.FOREGROUND || isAppInBackground.booleanValue()) {
            isAppInForeground = false;
        } else {
            isAppInForeground = true;
        }
        // In the foreground every feature name reports true without any config read.
        if (isAppInForeground) {
            return true;
        }
        // Only the feature equal to this constant string reads the reshare config's flag; every
        // other name reads the gatekeeper store.
        if (ConstStrings.get(199).equals(feature)) {
            return ((ReshareConfig) ServiceLocator.getInstance(10223, this.injector)).qe.getBoolean(283708360231896L);
        }
        return ((GatekeeperStore) ServiceLocator.getInstance(41425, this.injector)).getBoolean(282995395135514L);
    }

    /** Whether the app is at least version minVersion (dotted numbers, such as "16.0"). */
    public final boolean isVersionSupported(String minVersion) {
        String version;
        try {
            android.content.Context context = this.injector.scopeAwareInjector.getContext();
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure to read the package info counts as unsupported.
            return false;
        }
        if (version == null) {
            return false;
        }
        // Compares component by component. For example, version "15.2.1" against minimum "15.10":
        // 15 equals 15, then 2 is less than 10, so the result is false.
        String[] have = version.split("\\.");
        String[] need = minVersion.split("\\.");
        // Runs to the longer length, and a missing component counts as 0, so "16" and "16.0"
        // compare equal.
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int a = i < have.length ? parsePart(have[i]) : 0;
            int b = i < need.length ? parsePart(need[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        // If every component is equal, the version meets the minimum exactly, which counts as
        // supported.
        return true;
    }

    /**
     * Reads only the leading digits of a component: "3-beta" gives 3, while "beta" or "" gives 0.
     */
    private static int parsePart(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    public static FeatureGate get(InjectorContext appInjector) {
        return getInstance(appInjector);
    }

    /** Whether a payment item type keeps its own security code hint; none does. */
    public static boolean isEnabled(PaymentItemType paymentItemType) {
        return false;
    }

    /** Always false; reads no state or input. */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Private, so instances come only from getInstance; the snapshot wraps the application
     * injector passed in.
     */
    private FeatureGate(InjectorContext injector) {
        this.injector = new ScopeSnapshot(0, injector);
    }
}
