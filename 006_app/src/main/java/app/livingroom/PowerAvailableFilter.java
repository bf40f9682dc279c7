/*
 * A quick promotion filter that compares the battery charge percent with a minimum percent in the
 * filter value. The charge is read from the sticky battery broadcast on each check.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on a battery charge of at least the filter's percent. */
public final class PowerAvailableFilter extends ContextualFilterPredicate {
    public final Context context;

    public PowerAvailableFilter(Context context) {
        this.context = context;
    }

    public static final PowerAvailableFilter create(InjectorContext injectorContext) {
        return new PowerAvailableFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws here. A non-numeric value throws NumberFormatException later, from
        // parseInt, after the battery has been read.
        Preconditions.checkNotNull(contextualFilter.value);
        Intent batteryStatus = batteryStatus();
        // Without a battery broadcast there is no charge to compare, so the filter fails.
        if (batteryStatus == null) {
            return false;
        }
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras default to -1, and a zero scale would divide by zero; both cases fail the
        // filter.
        if (level < 0 || scale <= 0) {
            return false;
        }
        // Integer division truncates: level 57 of scale 200 gives 5700 / 200 = 28, so a threshold
        // of 29 fails.
        return level * 100 / scale >= Integer.parseInt(contextualFilter.value);
    }

    private Intent batteryStatus() {
        // With a null receiver this returns the sticky intent, or null, without registering
        // anything.
        return this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
