/*
 * A quick promotion contextual filter that passes once the clock has reached the filter's time;
 * create takes the clock from the injector.
 */
package app.livingroom;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes from the filter's time on, given in seconds since the epoch. */
public final class DisplayTimeFilter extends ContextualFilterPredicate {
    public final Clock6 clock;

    public DisplayTimeFilter(Clock6 clock) {
        this.clock = clock;
    }

    public static final DisplayTimeFilter create(InjectorContext injectorContext) {
        return new DisplayTimeFilter(ClockProvider.getClock(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // now() is divided by 1000 before comparing: at 1,500,999 a value of "1500" passes and
        // "1501" fails; a non-numeric value throws NumberFormatException.
        return this.clock.now() / 1000L >= Long.parseLong(contextualFilter.value);
    }
}
