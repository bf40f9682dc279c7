/*
 * Filters quick promotions on how long this process has run, measured from its start on the
 * elapsed realtime clock.
 */
package app.livingroom;

import android.os.Process;
import android.os.SystemClock;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes once the app has run at least the filter's number of seconds. */
public final class TimeSpentInAppFilter extends ContextualFilterPredicate {
    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A missing value throws here instead of failing in the parse.
        Preconditions.checkNotNull(contextualFilter.value);
        long running = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        // Seconds times 1000 gives milliseconds: value "30" passes once 30000 ms have elapsed. A
        // non-numeric value throws NumberFormatException.
        return running >= Long.parseLong(contextualFilter.value) * 1000L;
    }
}
