/*
 * Quick promotion contextual filter that passes when the stored travel-mode-email flag equals the
 * filter's value read as a boolean.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the user chose travel mode emails, as last stored. */
public final class TravelModeEmailFilter extends ContextualFilterPredicate {
    public static final PrefKey EMAIL_KEY = PreferenceKeys.STATE_PREFIX.extend("travel_mode_email");

    public final FbSharedPreferences prefs;

    public TravelModeEmailFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final TravelModeEmailFilter create(InjectorContext injectorContext) {
        return new TravelModeEmailFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws here rather than parsing as false.
        Preconditions.checkNotNull(contextualFilter.value);
        // The flag defaults to false when it was never stored. For example, a value of "TRUE"
        // passes only if the flag is true, while "1" parses to false and passes only if the flag
        // is off.
        return this.prefs.getBoolean(EMAIL_KEY, false) == Boolean.parseBoolean(contextualFilter.value);
    }
}
