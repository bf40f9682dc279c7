/*
 * Quick promotion contextual filter that treats the filter's value as a minimum device API level.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on an Android API level of at least the filter's value. */
public final class AndroidOsVersionMinFilter extends ContextualFilterPredicate {
    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // The value must be a decimal integer. Null throws NullPointerException and non-numeric
        // text throws NumberFormatException. For example, a value of 21 passes on API 21 and
        // above.
        return Build.VERSION.SDK_INT >= Integer.parseInt(contextualFilter.value);
    }
}
