package app.livingroom;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Whether the preloaded app manager is installed and enabled on the device, and which of its
 * features it declares (a bit set in its application meta-data).
 */
public final class OxygenInstallerStatusProvider {
    public static final String FEATURES_META_DATA = "com.facebook.oxygen.features";

    private final PackageManager mPackageManager;

    public OxygenInstallerStatusProvider(Context context) {
        this.mPackageManager = context.getPackageManager();
    }

    public static final OxygenInstallerStatusProvider create(InjectorContext injectorContext) {
        return new OxygenInstallerStatusProvider(ContextProvider.getAppContext(injectorContext));
    }

    public final Status getStatus() {
        ApplicationInfo info;
        try {
            info = this.mPackageManager.getApplicationInfo(OxygenConstants.APP_MANAGER_PACKAGE, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return new Status(false, 0);
        }
        Bundle metaData = info.metaData;
        return new Status(info.enabled, metaData == null ? 0 : metaData.getInt(FEATURES_META_DATA, 0));
    }

    /** Whether the app manager is available and declares the feature (one bit). */
    public final boolean hasFeature(int feature) {
        Status status = getStatus();
        return status.available && (status.features & feature) == feature;
    }

    public static final class Status {
        public final boolean available;
        public final int features;

        public Status(boolean available, int features) {
            this.available = available;
            this.features = features;
        }
    }
}
