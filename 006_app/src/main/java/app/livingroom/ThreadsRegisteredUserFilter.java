/*
 * Checks a promotion filter against the stored registration flag. The filter passes when the
 * boolean under REGISTERED_KEY, which reads false if never stored, equals the filter's value read
 * as a boolean.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the user is registered for message threads, as last stored. */
public final class ThreadsRegisteredUserFilter extends ContextualFilterPredicate {
    public static final PrefKey REGISTERED_KEY = PreferenceKeys.STATE_PREFIX.extend("threads_registered_user");

    public final FbSharedPreferences prefs;

    public ThreadsRegisteredUserFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final ThreadsRegisteredUserFilter create(InjectorContext injectorContext) {
        return new ThreadsRegisteredUserFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter without a value throws NullPointerException here rather than being compared.
        Preconditions.checkNotNull(contextualFilter.value);
        // With nothing stored the flag reads false, so a value of "false" passes and "true" fails.
        // "TRUE" parses as true, while any other text, such as "1", parses as false.
        return this.prefs.getBoolean(REGISTERED_KEY, false) == Boolean.parseBoolean(contextualFilter.value);
    }
}
