/*
 * Reports whether the device declares the Bluetooth system feature, asking the PackageManager of
 * the shared context on each call.
 */
package app.livingroom;

public final class BluetoothPresent implements SettingsReader {
    public final SystemServices services;

    public BluetoothPresent(SystemServices services) {
        this.services = services;
    }

    @Override
    public final void collect() {
        Reporter.put("bluetooth_present", this.services.context.getPackageManager().hasSystemFeature("android.hardware.bluetooth"));
    }
}
