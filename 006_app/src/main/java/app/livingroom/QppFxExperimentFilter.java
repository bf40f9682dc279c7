/*
 * Passes a promotion when being in an experiment group matches the filter's true/false value.
 * Membership is judged from the group name stored in shared preferences, read anew on every check.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the user is in a promotion experiment, as last stored. */
public final class QppFxExperimentFilter extends ContextualFilterPredicate {
    /**
     * This is the same key that QppFxExperimentGroupFilter reads, so both filters see one stored
     * group.
     */
    public static final PrefKey GROUP_KEY = PreferenceKeys.STATE_PREFIX.extend("qpp_fx_experiment_group");

    public final FbSharedPreferences prefs;

    public QppFxExperimentFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final QppFxExperimentFilter create(InjectorContext injectorContext) {
        return new QppFxExperimentFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        String group = this.prefs.getString(GROUP_KEY, null);
        // Both null and an empty string count as not in an experiment, unlike the push filter,
        // which counts any stored string.
        boolean inExperiment = group != null && !group.isEmpty();
        // For example, value "true" with stored group "b" passes, and value "false" with no stored
        // group passes too.
        return inExperiment == Boolean.parseBoolean(contextualFilter.value);
    }
}
