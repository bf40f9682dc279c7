/*
 * Builds the list of device readers over seven shared state objects made from one context. Readers
 * of the same group share one object, for example the four keyguard readers. The static holder
 * lets one registry be reached from anywhere.
 */
package app.livingroom;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device readers a signal payload is collected from, built once per process over the device
 * states of the context.
 */
public final class SensorRegistry {
    /**
     * Starts out holding null; nothing in this class sets it.
     */
    public static final AtomicReference<SensorRegistry> current = new AtomicReference<>();

    /**
     * Holds 30 readers in insertion order, from Uptime first to WifiSsid last; code that walks the
     * list sees them in that order.
     */
    public final List<SettingsReader> sensors = new ArrayList<>();

    public SensorRegistry(Context context, SignalConfig config) {
        // Each state object is created once and passed to every reader of its group: 3 process
        // readers, 4 keyguard, 3 power, 4 runtime, 6 system-service, 7 telephony and 1 Wi-Fi.
        AppProcessInfo appProcessInfo = new AppProcessInfo(context);
        KeyguardState keyguardState = new KeyguardState(context);
        PowerState powerState = new PowerState(context);
        RuntimeState runtimeState = new RuntimeState(context);
        SystemServices systemServices = new SystemServices(context);
        TelephonyState telephonyState = new TelephonyState(context);
        WifiState wifiState = new WifiState(context);
        // The two uptime readers take no state object and need no context.
        this.sensors.add(new Uptime());
        this.sensors.add(new RealUptime());
        this.sensors.add(new AppImportance(appProcessInfo));
        this.sensors.add(new DeviceTotalMemory(appProcessInfo));
        this.sensors.add(new GlesConfiguration(appProcessInfo));
        this.sensors.add(new DeviceLocked(keyguardState));
        this.sensors.add(new DeviceSecure(keyguardState));
        this.sensors.add(new KeyguardLocked(keyguardState));
        this.sensors.add(new KeyguardSecure(keyguardState));
        this.sensors.add(new DeviceIdle(powerState));
        this.sensors.add(new DisplayActive(powerState));
        this.sensors.add(new PowerSaveMode(powerState));
        this.sensors.add(new CurrentBrightness(runtimeState));
        this.sensors.add(new JvmTotalMemory(runtimeState));
        this.sensors.add(new ProcessorCount(runtimeState));
        this.sensors.add(new TimeZoneInfo(runtimeState));
        this.sensors.add(new BluetoothPresent(systemServices));
        this.sensors.add(new InstallerPackage(systemServices));
        this.sensors.add(new SensorFeatures(systemServices));
        this.sensors.add(new TelephonyFeatures(systemServices));
        this.sensors.add(new TouchscreenFeatures(systemServices));
        this.sensors.add(new WifiPresent(systemServices));
        this.sensors.add(new NetworkOperator(telephonyState));
        this.sensors.add(new NetworkOperatorName(telephonyState));
        this.sensors.add(new NetworkType(telephonyState));
        this.sensors.add(new PhoneType(telephonyState));
        this.sensors.add(new SimCountry(telephonyState));
        this.sensors.add(new SimOperatorName(telephonyState));
        this.sensors.add(new SimState(telephonyState));
        this.sensors.add(new WifiSsid(wifiState));
    }
}
