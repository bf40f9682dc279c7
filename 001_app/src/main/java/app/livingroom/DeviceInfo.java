/*
 * Each field is read once, when the object is constructed, so a DeviceInfo is a fixed snapshot.
 */
package app.livingroom;

import android.os.Build;

/** The device facts attached to every sent performance event. */
public final class DeviceInfo {
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final int sdkInt = Build.VERSION.SDK_INT;
    public final int processors = Runtime.getRuntime().availableProcessors();
    /**
     * This is the VM's heap ceiling in bytes, and toString leaves it out.
     */
    public final long maxMemory = Runtime.getRuntime().maxMemory();

    @Override
    public String toString() {
        return this.manufacturer + " " + this.model + " sdk=" + this.sdkInt + " cpus=" + this.processors;
    }
}
