/*
 * A quick promotion filter that compares a stored flag with the filter's value. It is true when
 * the flag saved under the video home key matches the value read as a boolean.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the video home tab is available, as last stored. */
public final class VideoHomeAvailableFilter extends ContextualFilterPredicate {
    public static final PrefKey AVAILABLE_KEY = PreferenceKeys.STATE_PREFIX.extend("video_home_available");

    public final FbSharedPreferences prefs;

    public VideoHomeAvailableFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final VideoHomeAvailableFilter create(InjectorContext injectorContext) {
        return new VideoHomeAvailableFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter with no value fails here rather than being read as false.
        Preconditions.checkNotNull(contextualFilter.value);
        // An unset flag counts as false. parseBoolean gives true only for "true" in any case, so a
        // value of "yes" counts as false and passes while the flag is unset.
        return this.prefs.getBoolean(AVAILABLE_KEY, false) == Boolean.parseBoolean(contextualFilter.value);
    }
}
