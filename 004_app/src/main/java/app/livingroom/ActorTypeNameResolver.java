/*
 * Resolves a story to the name of its actor's friendship status, but only when the actor's GraphQL
 * type name is exactly "User"; a missing actor or any other type gives null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;

public final class ActorTypeNameResolver extends FeedTypeResolver
{
    public ActorTypeNameResolver(final String s, final int n) {
        super(s, n);
    }
    
    @Override
    public final String resolve(final Object o) {
        final GraphQLActor actor = AudienceValidator.getActor((GraphQLStory)o);
        if (actor != null && "User".equals(((TreeJNI)actor).getTypeName())) {
            return actor.getFriendshipStatus().name();
        }
        return null;
    }
}
