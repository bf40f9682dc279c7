/*
 * Compares the stored messages-active flag with the filter's value parsed as a boolean, and passes
 * when the two agree; create wires it to the injected shared preferences.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the user is active in messages, as last stored. */
public final class MessagesActiveUserFilter extends ContextualFilterPredicate {
    public static final PrefKey ACTIVE_KEY = PreferenceKeys.STATE_PREFIX.extend("messages_active_user");

    public final FbSharedPreferences prefs;

    public MessagesActiveUserFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final MessagesActiveUserFilter create(InjectorContext injectorContext) {
        return new MessagesActiveUserFilter(PrefsProvider.getPreferences(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value fails fast with NullPointerException instead of parsing as false.
        Preconditions.checkNotNull(contextualFilter.value);
        // An unset key reads as false, so "false" passes for users never marked; any value other
        // than "true" (case ignored) parses as false.
        return this.prefs.getBoolean(ACTIVE_KEY, false) == Boolean.parseBoolean(contextualFilter.value);
    }
}
