/*
 * Decides a promotion filter from the stored thread count. The user counts as empty when the count
 * under COUNT_KEY is 0 or has never been stored. The filter passes when that emptiness equals the
 * filter's value read as a boolean.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the user has no message threads, as last counted. */
public final class ThreadsEmptyFilter extends ContextualFilterPredicate {
    public static final PrefKey COUNT_KEY = PreferenceKeys.STATE_PREFIX.extend("threads_count");

    public final FbSharedPreferences prefs;

    public ThreadsEmptyFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final ThreadsEmptyFilter create(InjectorContext injectorContext) {
        return new ThreadsEmptyFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter without a value throws NullPointerException here rather than being read as
        // false.
        Preconditions.checkNotNull(contextualFilter.value);
        // A missing count reads as 0, so a user who was never counted is treated as having no
        // threads.
        boolean empty = this.prefs.getInt(COUNT_KEY, 0) == 0;
        // A value of "true" passes only empty users, and "false" passes only users with threads.
        // Boolean.parseBoolean ignores case and reads any other text as false, so "yes" acts like
        // "false".
        return empty == Boolean.parseBoolean(contextualFilter.value);
    }
}
