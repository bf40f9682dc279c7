/*
 * Quick promotion contextual filter that compares the stored travel-mode-app flag with the
 * filter's value parsed as a boolean, and passes when the two match.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the user chose travel mode in the app, as last stored. */
public final class TravelModeAppFilter extends ContextualFilterPredicate {
    public static final PrefKey APP_KEY = PreferenceKeys.STATE_PREFIX.extend("travel_mode_app");

    public final FbSharedPreferences prefs;

    public TravelModeAppFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final TravelModeAppFilter create(InjectorContext injectorContext) {
        return new TravelModeAppFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // A missing preference counts as false, and Boolean.parseBoolean maps anything but a
        // case-insensitive "true" to false, so a value such as "yes" passes only while the flag is
        // off.
        return this.prefs.getBoolean(APP_KEY, false) == Boolean.parseBoolean(contextualFilter.value);
    }
}
