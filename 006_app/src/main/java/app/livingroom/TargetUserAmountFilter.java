/*
 * Counts the comma-separated ids in the trigger's target_user_id value and passes when that count
 * reaches the filter's value, read as an integer.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes when the trigger names at least the filter's number of target users, comma-separated. */
public final class TargetUserAmountFilter extends ContextualFilterPredicate {
    @Override
    public boolean passesTriggerFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter, InterstitialTrigger interstitialTrigger) {
        // A filter with no value throws before the trigger is looked at.
        Preconditions.checkNotNull(contextualFilter.value);
        if (interstitialTrigger == null || interstitialTrigger.triggerContext == null) {
            return false;
        }
        String targetUserIds = interstitialTrigger.triggerContext.getValue("target_user_id");
        // An absent or empty value counts 0, and "1,2,3" counts 3; split drops trailing empty
        // strings, so "1,2," counts 2.
        int amount = targetUserIds == null || targetUserIds.isEmpty() ? 0 : targetUserIds.split(",").length;
        return amount >= Integer.parseInt(contextualFilter.value);
    }
}
