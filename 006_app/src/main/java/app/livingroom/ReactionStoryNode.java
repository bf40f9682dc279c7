/*
 * Story node that adds a fixed pinned flag, which makes ReactionNodeList return the node instead
 * of its story, and a mutable handled flag.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReactionStoryNode extends BaseReactionNode {
    public final boolean pinned;
    /**
     * Starts false. ReactionCardMerger sets it on nodes it merges, and its cleanup removes story
     * nodes in the touched range that are still false.
     */
    public boolean handled;

    public ReactionStoryNode(GraphQLStory graphQLStory, GSTModelShape1S0000000 gSTModelShape1S0000000, boolean z) {
        super(graphQLStory, gSTModelShape1S0000000);
        this.pinned = z;
        this.handled = false;
    }

    public ReactionStoryNode(GraphQLStory graphQLStory, GSTModelShape1S0000000 gSTModelShape1S0000000, boolean z, boolean z1) {
        super(graphQLStory, gSTModelShape1S0000000);
        this.pinned = z;
        this.handled = false;
    }
}
