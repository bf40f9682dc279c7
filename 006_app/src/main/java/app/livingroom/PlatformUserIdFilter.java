/*
 * A quick promotion filter that checks whether the signed-in user's id, read once at creation,
 * appears in the filter value's comma-separated list.
 */
package app.livingroom;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/** Passes for the signed-in user when the filter's comma-separated ids name it. */
public final class PlatformUserIdFilter extends ContextualFilterPredicate {
    public final String userId;

    public PlatformUserIdFilter(String userId) {
        this.userId = userId;
    }

    public static final PlatformUserIdFilter create(InjectorContext injectorContext) {
        return new PlatformUserIdFilter(UserIdProvider.getUserId(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null filter value throws instead of just failing the filter.
        Preconditions.checkNotNull(contextualFilter.value);
        // Each item must match exactly, with no trimming: "1, 2" splits into "1" and " 2", so user
        // "2" fails. A null user id never passes.
        return this.userId != null && Arrays.asList(contextualFilter.value.split(",")).contains(this.userId);
    }
}
