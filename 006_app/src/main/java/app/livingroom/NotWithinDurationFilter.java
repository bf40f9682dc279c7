/*
 * A quick promotion filter that passes once the app process has run longer than the filter's value
 * in seconds.
 */
package app.livingroom;

import android.os.Process;
import android.os.SystemClock;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes only after the filter's number of seconds from the app's start. */
public final class NotWithinDurationFilter extends ContextualFilterPredicate {
    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // Milliseconds since the process started, on the elapsed-realtime clock, which keeps
        // counting through deep sleep.
        long running = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        // The comparison is strict: a value of 30 passes only after 30000 ms. A value that is not
        // a number throws NumberFormatException.
        return running > Long.parseLong(contextualFilter.value) * 1000L;
    }
}
