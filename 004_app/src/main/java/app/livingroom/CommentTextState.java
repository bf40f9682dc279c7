/*
 * Pairs a text-with-entities value with an enabled flag, both publicly mutable.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

public final class CommentTextState {
    public GraphQLTextWithEntities text;
    public boolean enabled;
}
