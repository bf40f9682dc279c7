/*
 * Decides on each call, with a fresh draw from one generator, whether a quick promotion's
 * contextual filter lets it through; the promotion definition itself is not read.
 */
package app.livingroom;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

import java.util.Random;

/** Passes at random, in the filter's percent of evaluations. */
public final class RandomFilter extends ContextualFilterPredicate {
    private final Random random = new Random();

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // The draw lies in [0, 100), so a value of "25" passes about one call in four, "0" never
        // passes and "100" or more always passes; a value that is not a number throws
        // NumberFormatException.
        return this.random.nextFloat() * 100.0f < Float.parseFloat(contextualFilter.value);
    }
}
