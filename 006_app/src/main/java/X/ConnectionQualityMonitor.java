package X;

import app.livingroom.BatteryInfo;

/**
 * The device state that decides when failed uploads are retried: the battery's charge (a
 * fraction, -1 when unknown) and whether it is charging, as last read from batteryMonitor.
 */
public final class ConnectionQualityMonitor {
    public final BatteryInfo batteryMonitor;
    public float batteryLevel = -1.0f;
    public boolean charging;

    public ConnectionQualityMonitor(BatteryInfo batteryMonitor) {
        this.batteryMonitor = batteryMonitor;
    }

    public static boolean isCharging(ConnectionQualityMonitor monitor) {
        return monitor.charging;
    }
}
