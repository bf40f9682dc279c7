package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The device's battery as the last sticky battery broadcast tells it (services 25831 and 25832).
 * The charge state is 0 when unknown, 1 discharging, 2 not charging, 3, 4 or 5 charging from AC, USB
 * or wireless, and 6 full.
 */
public class BatteryInfo {
    private final Context context;

    public BatteryInfo(InjectorLike injector) {
        this.context = ContextProvider.getApplicationContext(injector);
    }

    /** The last battery broadcast, or null when the platform has none. */
    public static Intent getBatteryIntent(BatteryInfo batteryInfo) {
        try {
            return batteryInfo.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The charge as a fraction of full, -1 when unknown. */
    public final float getBatteryLevel() {
        Intent intent = getBatteryIntent(this);
        if (intent == null) {
            return -1.0f;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1.0f : level / (float) scale;
    }

    /** Whether the battery charges or is full on a charger (charge states 3 to 6). */
    public final boolean isCharging() {
        int state = getChargeState();
        return state >= 3 && state <= 6;
    }

    public final Integer getChargeState() {
        Intent intent = getBatteryIntent(this);
        if (intent == null) {
            return 0;
        }
        switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return 1;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return 2;
            case BatteryManager.BATTERY_STATUS_CHARGING:
                switch (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
                    case BatteryManager.BATTERY_PLUGGED_USB:
                        return 4;
                    case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                        return 5;
                    default:
                        return 3;
                }
            case BatteryManager.BATTERY_STATUS_FULL:
                return 6;
            default:
                return 0;
        }
    }
}
