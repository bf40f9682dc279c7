/*
 * Guava predicate that is true when a GraphQLActor's username equals the stored userId; any input
 * that is not a GraphQLActor fails the cast.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;

public final class ActorIdPredicate implements Predicate {
    public final String userId;

    public ActorIdPredicate(String userId) {
        this.userId = userId;
    }

    @Override
    public final boolean apply(Object obj) {
        return Objects.equal(((GraphQLActor) obj).getUsername(), this.userId);
    }
}
