/*
 * Backs the adapter with an ArrayList of nodes, which other classes edit directly through the
 * public field.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;
import java.util.List;

public final class ReactionNodeList implements ListProvider {
    public final List nodes = new ArrayList();

    /**
     * A pinned story node is returned as the node itself. Any other node returns its story when
     * that is non-null, and the node otherwise, so callers get either type.
     */
    public final Object getItem(int i) {
        ReactionNode reactionNode = (ReactionNode) nodes.get(i);
        if (!(reactionNode instanceof ReactionStoryNode) || !((ReactionStoryNode) reactionNode).pinned) {
            GraphQLStory story = reactionNode.getStory();
            if (story != null) {
                return story;
            }
        }
        return reactionNode;
    }

    public final int size() {
        return this.nodes.size();
    }
}
