/*
 * Passes a promotion only when the experiment group name stored in shared preferences equals the
 * name the filter carries. The stored group is read again on each check.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes when the user's promotion experiment group is the one the filter names. */
public final class QppFxExperimentGroupFilter extends ContextualFilterPredicate {
    /**
     * This key is shared with QppFxExperimentFilter; the two filters differ only in how they
     * compare the stored value.
     */
    public static final PrefKey GROUP_KEY = PreferenceKeys.STATE_PREFIX.extend("qpp_fx_experiment_group");

    public final FbSharedPreferences prefs;

    public QppFxExperimentGroupFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Reads the preferences from the injector context once, and the filter keeps that instance.
     */
    public static final QppFxExperimentGroupFilter create(InjectorContext injectorContext) {
        return new QppFxExperimentGroupFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // Needed because equals is called on the filter value: a null value throws here rather
        // than inside equals.
        Preconditions.checkNotNull(contextualFilter.value);
        // An exact, case-sensitive match; no stored group never matches.
        return contextualFilter.value.equals(this.prefs.getString(GROUP_KEY, null));
    }
}
