/*
 * A quick promotion filter that compares whether the device is plugged in with a boolean in the
 * filter value. The plugged-in state is read from the sticky battery broadcast on each check.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the device is plugged in to power. */
public final class PluggedInFilter extends ContextualFilterPredicate {
    public final Context context;

    public PluggedInFilter(Context context) {
        this.context = context;
    }

    public static final PluggedInFilter create(InjectorContext injectorContext) {
        return new PluggedInFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        Intent batteryStatus = batteryStatus();
        // Any nonzero plug type counts as plugged in; a missing broadcast or extra counts as
        // unplugged.
        boolean pluggedIn = batteryStatus != null && batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        // parseBoolean gives true only for "true", in any case, so any other value, such as "yes",
        // asks for the device to be unplugged.
        return pluggedIn == Boolean.parseBoolean(contextualFilter.value);
    }

    private Intent batteryStatus() {
        // With a null receiver this returns the current sticky battery intent, or null, without
        // subscribing to anything.
        return this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
