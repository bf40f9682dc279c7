/*
 * Reports that an album feature is on only when a mobile config boolean is true and the device
 * runs Android API level 20 or higher.
 */
package app.livingroom;

import android.os.Build;

public final class AlbumFeatureGate {
    public final GatekeeperStore mobileConfig;

    public AlbumFeatureGate(InjectorContext injectorContext) {
        this.mobileConfig = MobileConfigProvider.create(injectorContext);
    }

    public final boolean isEnabled() {
        boolean enabled = ((ExperimentConfig) this.mobileConfig).getBoolean(282793531672386L);
        return Build.VERSION.SDK_INT >= 20 && enabled;
    }
}
