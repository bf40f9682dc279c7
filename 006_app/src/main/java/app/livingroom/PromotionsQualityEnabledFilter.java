/*
 * A quick promotion contextual filter that compares a boolean preference stored under ENABLED_KEY
 * with the boolean that the filter's value spells. create reads the preferences from the injector.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether promotion quality checks are on, as last stored. */
public final class PromotionsQualityEnabledFilter extends ContextualFilterPredicate {
    /**
     * Whatever stores the enabled flag must write it under this same key, which sits under the
     * state prefix.
     */
    public static final PrefKey ENABLED_KEY = PreferenceKeys.STATE_PREFIX.extend("promotions_quality_enabled");

    public final FbSharedPreferences prefs;

    public PromotionsQualityEnabledFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final PromotionsQualityEnabledFilter create(InjectorContext injectorContext) {
        return new PromotionsQualityEnabledFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A missing value throws here, where parseBoolean would otherwise read null as false.
        Preconditions.checkNotNull(contextualFilter.value);
        // With nothing stored, the flag defaults to false, so a value of "false" passes and "true"
        // fails. Any text other than a case-insensitive "true" counts as false.
        return this.prefs.getBoolean(ENABLED_KEY, false) == Boolean.parseBoolean(contextualFilter.value);
    }
}
