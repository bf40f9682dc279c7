/*
 * Passes a promotion when the stored opt-in flag equals the filter's value read as a boolean; a
 * flag never written reads as false. For example, with no stored flag and the value "false", false
 * equals false and the filter passes.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the user opted in to these promotions. */
public final class OptInPreferenceFilter extends ContextualFilterPredicate {
    public static final PrefKey OPTED_IN_KEY = PreferenceKeys.STATE_PREFIX.extend("opted_in");

    public final FbSharedPreferences prefs;

    public OptInPreferenceFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final OptInPreferenceFilter create(InjectorContext injectorContext) {
        return new OptInPreferenceFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value fails here with NullPointerException instead of parsing as false.
        Preconditions.checkNotNull(contextualFilter.value);
        return this.prefs.getBoolean(OPTED_IN_KEY, false) == Boolean.parseBoolean(contextualFilter.value);
    }
}
