/*
 * Declares the feedback_add_streaming_reaction mutation request that SimpleStreamingReactionSender
 * submits, with its argument under the "input" parameter.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;

public final class SimpleAddStreamingReactionMutation extends GraphQLMutationBase {
    public SimpleAddStreamingReactionMutation() {
        super(GSTModelShapeTree.class, -1029089182, 3265878114L, false, 96, "SimpleAddStreamingReactionMutation",
                "feedback_add_streaming_reaction", "input", 3265878114L);
    }
}
