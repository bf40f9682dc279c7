/*
 * Maps a string key to a GraphQLReactionStoryActionStyle and reports whether that key's action is
 * enabled.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;

public interface ReactionStoryActionStyleResolver {
    GraphQLReactionStoryActionStyle getActionStyle(String str);

    boolean isActionEnabled(String str);
}
