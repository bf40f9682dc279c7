/*
 * A quick promotion contextual filter that reads the sticky battery broadcast, maps its plugged
 * extra to a power type name and compares that name with the filter's value, ignoring case; create
 * builds it from the app context.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/**
 * Passes when the device draws power from the source the filter names: "ac", "usb", "wireless"
 * or "battery".
 */
public final class DevicePowerTypeFilter extends ContextualFilterPredicate {
    public final Context context;

    public DevicePowerTypeFilter(Context context) {
        this.context = context;
    }

    public static final DevicePowerTypeFilter create(InjectorContext injectorContext) {
        return new DevicePowerTypeFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // A null receiver only fetches the last sticky battery intent, which can be null; plugged
        // is then taken as 0.
        Intent batteryStatus = batteryStatus();
        int plugged = batteryStatus == null ? 0 : batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        String powerType;
        if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
            powerType = "ac";
        } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
            powerType = "usb";
        } else if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
            powerType = "wireless";
        } else {
            // Any other plugged value, 0 included, falls through to battery: a missing intent
            // gives 0, so only "battery" or "BATTERY" passes then.
            powerType = "battery";
        }
        return powerType.equalsIgnoreCase(contextualFilter.value);
    }

    private Intent batteryStatus() {
        return this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
