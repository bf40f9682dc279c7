/*
 * A quick-promotion filter that compares whether a push registration token is stored in shared
 * preferences with the filter's true/false value. The preferences are read again on every check.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the device holds a push registration token. */
public final class PushRegistrationFilter extends ContextualFilterPredicate {
    /**
     * Any stored string, even an empty one, counts as registered, because only null means absent.
     */
    public static final PrefKey TOKEN_KEY = PreferenceKeys.STATE_PREFIX.extend("push_registration_token");

    public final FbSharedPreferences prefs;

    public PushRegistrationFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final PushRegistrationFilter create(InjectorContext injectorContext) {
        return new PushRegistrationFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter without a value throws NullPointerException here instead of being read as
        // false.
        Preconditions.checkNotNull(contextualFilter.value);
        boolean registered = this.prefs.getString(TOKEN_KEY, null) != null;
        // parseBoolean ignores case and reads anything but "true" as false. So "TRUE" passes only
        // when a token is stored, while "yes" or "false" pass only when none is.
        return registered == Boolean.parseBoolean(contextualFilter.value);
    }
}
