/*
 * Quick-promotion filter that passes when the count of available posts stored in shared
 * preferences under COUNT_KEY is at least the filter's value.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes when at least the filter's number of posts are available, as last stored. */
public final class AvailablePostsFilter extends ContextualFilterPredicate {
    /**
     * This class only reads the key, which sits under the state prefix.
     */
    public static final PrefKey COUNT_KEY = PreferenceKeys.STATE_PREFIX.extend("available_posts");

    public final FbSharedPreferences prefs;

    public AvailablePostsFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final AvailablePostsFilter create(InjectorContext injectorContext) {
        return new AvailablePostsFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // A missing count reads as 0, so before anything is stored only a value of 0 or below
        // passes. A value of "3" needs a stored count of 3 or more, and a non-numeric value throws
        // NumberFormatException.
        return this.prefs.getInt(COUNT_KEY, 0) >= Integer.parseInt(contextualFilter.value);
    }
}
