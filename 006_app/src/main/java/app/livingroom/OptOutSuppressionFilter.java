/*
 * Passes a promotion unless the stored opted-out flag is true. An unset flag reads as false, so
 * the filter passes until the user opts out.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

/** Passes while the user has not opted out of these promotions. */
public final class OptOutSuppressionFilter extends ContextualFilterPredicate {
    /**
     * Sits under the same state prefix as the opt-in key and differs only in its last segment.
     */
    public static final PrefKey OPTED_OUT_KEY = PreferenceKeys.STATE_PREFIX.extend("opted_out");

    public final FbSharedPreferences prefs;

    public OptOutSuppressionFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final OptOutSuppressionFilter create(InjectorContext injectorContext) {
        return new OptOutSuppressionFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // The contextual filter's value is never read; only the stored flag decides.
        return !this.prefs.getBoolean(OPTED_OUT_KEY, false);
    }
}
