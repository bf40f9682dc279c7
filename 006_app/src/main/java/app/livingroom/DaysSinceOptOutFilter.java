/*
 * A quick promotion filter that reads the opt-out time from shared preferences and the current
 * time from the clock. It passes once the filter's value, read as whole days, has elapsed since
 * the opt-out.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/**
 * Passes once at least the filter's days passed since the user opted out; never without an
 * opt-out.
 */
public final class DaysSinceOptOutFilter extends ContextualFilterPredicate {
    public static final PrefKey OPT_OUT_TIME_KEY = PreferenceKeys.STATE_PREFIX.extend("opt_out_time");

    public final FbSharedPreferences prefs;
    public final Clock6 clock;

    public DaysSinceOptOutFilter(FbSharedPreferences prefs, Clock6 clock) {
        this.prefs = prefs;
        this.clock = clock;
    }

    public static final DaysSinceOptOutFilter create(InjectorContext injectorContext) {
        return new DaysSinceOptOutFilter(PrefsProvider.getPreferences(injectorContext), ClockProvider.getClock(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter with no value throws NullPointerException here rather than passing or failing.
        Preconditions.checkNotNull(contextualFilter.value);
        long optOutTime = this.prefs.getLong(OPT_OUT_TIME_KEY, 0L);
        // A stored time of zero, the default when none was saved, counts as no opt-out.
        if (optOutTime == 0L) {
            return false;
        }
        // Days become milliseconds in long arithmetic, so 30 gives 2,592,000,000. A value that is
        // not an integer throws NumberFormatException.
        return this.clock.now() - optOutTime >= Integer.parseInt(contextualFilter.value) * 86400000L;
    }
}
