/*
 * A quick promotion contextual filter that passes whenever the trigger's context has any
 * target_user_id value, even an empty one; the promotion definition and the filter are never read.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

/** Passes for every trigger that names a target user, whatever the value. */
public final class TargetUserAlwaysEnabledFilter extends ContextualFilterPredicate {
    @Override
    public boolean passesTriggerFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter, InterstitialTrigger interstitialTrigger) {
        // A missing trigger or trigger context fails the filter instead of throwing.
        if (interstitialTrigger == null || interstitialTrigger.triggerContext == null) {
            return false;
        }
        String targetUserIds = interstitialTrigger.triggerContext.getValue("target_user_id");
        return targetUserIds != null;
    }
}
