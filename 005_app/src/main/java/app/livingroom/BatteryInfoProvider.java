/*
 * Wraps BatteryManager integer properties as signals, either one property or a named set. Both
 * readers fall back to an UNSUPPORTED-state signal below API 21 and to an ERROR-state signal when
 * the service is unavailable.
 */
package app.livingroom;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class BatteryInfoProvider extends SignalCollector {
    /**
     * Looked up once at construction; it may be null, which both readers check before use.
     */
    private final BatteryManager batteryManager;

    public BatteryInfoProvider(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.batteryManager = (BatteryManager) context.getSystemService("batterymanager");
    }

    /**
     * Returns one int signal for propertyId; for example, 4 (BATTERY_PROPERTY_CAPACITY) yields the
     * remaining charge percentage.
     */
    public final Signal2 readIntProperty(int propertyId) {
        Integer state;
        if (Build.VERSION.SDK_INT < 21) {
            state = VisibilityState2.UNSUPPORTED;
        } else {
            BatteryManager manager = this.batteryManager;
            if (manager != null) {
                return createIntSignal(manager.getIntProperty(propertyId));
            }
            state = VisibilityState2.ERROR;
        }
        return createIntegerSignal(state);
    }

    public final Signal2 readIntProperties(HashMap<String, Integer> properties) {
        Integer state;
        if (Build.VERSION.SDK_INT < 21) {
            state = VisibilityState2.UNSUPPORTED;
        } else {
            if (this.batteryManager != null) {
                // Each map value is a property id and is unboxed, so it must be non-null; an empty
                // map gives an empty MapSignal.
                Set<String> keys = properties.keySet();
                HashMap<String, Integer> values = new HashMap<>();
                for (String key : keys) {
                    values.put(key, Integer.valueOf(this.batteryManager.getIntProperty(((Integer) properties.get(key)).intValue())));
                }
                // The result keeps the caller's keys, so {"cap": 4} becomes something like {"cap":
                // 87}, and it is stamped with elapsedRealtime at collection time.
                return new MapSignal(SystemClock.elapsedRealtime(), getPackage(), values);
            }
            state = VisibilityState2.ERROR;
        }
        return createIntegerSignal(state);
    }
}
