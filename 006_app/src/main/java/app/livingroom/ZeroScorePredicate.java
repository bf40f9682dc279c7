/*
 * Guava predicate that is true when a prompt's double from getDouble(-1716261559, 8) is exactly
 * 0.0, the value PromptScoreComparator sorts on.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLProductionPrompt;
import com.google.common.base.Predicate;

public final class ZeroScorePredicate implements Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return ((GraphQLProductionPrompt) obj).getDouble(-1716261559, 8) == 0.0d;
    }
}
