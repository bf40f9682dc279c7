/*
 * A singleton that holds the app config provider, the update manager and the device info it is
 * built with.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class BundleSourceHolder {
    /**
     * Volatile, so a reference one thread writes here is seen by every other thread.
     */
    public static volatile BundleSourceHolder instance;

    public final AppConfigProvider sourceConfig;
    public final UpdateManager updateManager;
    public final DeviceInfo deviceInfo;

    public BundleSourceHolder(AppConfigProvider sourceConfig, UpdateManager updateManager, DeviceInfo deviceInfo) {
        this.sourceConfig = sourceConfig;
        this.updateManager = updateManager;
        this.deviceInfo = deviceInfo;
    }
}
