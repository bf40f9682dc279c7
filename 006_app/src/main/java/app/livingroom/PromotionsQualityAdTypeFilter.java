/*
 * A quick promotion contextual filter that matches the filter's value against a string stored in
 * shared preferences under AD_TYPE_KEY. The match is exact and case-sensitive. create reads the
 * preferences from the injector.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes when the stored ad type of promotion quality checks is the one the filter names. */
public final class PromotionsQualityAdTypeFilter extends ContextualFilterPredicate {
    /**
     * The key sits under the state prefix, and whatever stores the ad type must write it under
     * this same key.
     */
    public static final PrefKey AD_TYPE_KEY = PreferenceKeys.STATE_PREFIX.extend("promotions_quality_ad_type");

    public final FbSharedPreferences prefs;

    public PromotionsQualityAdTypeFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final PromotionsQualityAdTypeFilter create(InjectorContext injectorContext) {
        return new PromotionsQualityAdTypeFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A missing value throws NullPointerException here, which also keeps the equals call below
        // from failing.
        Preconditions.checkNotNull(contextualFilter.value);
        // equals is called on the filter value, so a stored null simply fails: with nothing
        // stored, a value such as "video" does not pass.
        return contextualFilter.value.equals(this.prefs.getString(AD_TYPE_KEY, null));
    }
}
