/*
 * Reports whether the device declares the Wi-Fi system feature, asking the PackageManager of the
 * shared context on each call.
 */
package app.livingroom;

public final class WifiPresent implements SettingsReader {
    public final SystemServices services;

    public WifiPresent(SystemServices systemServices) {
        this.services = systemServices;
    }

    @Override
    public final void collect() {
        Reporter.put("wifi_present", this.services.context.getPackageManager().hasSystemFeature("android.hardware.wifi"));
    }
}
