package app.livingroom;

import android.content.Context;

/**
 * Whether the separate messaging app is installed on the device. While it is, messages go out
 * through that app and the in-app messaging paths stand aside.
 */
public final class FeatureGate13 {
    private final Context context;

    public FeatureGate13(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public final boolean isEnabled() {
        return PackageChecker.isInstalled(this.context.getPackageManager(), "com.facebook.orca");
    }
}
