/*
 * Declares the request type for the feedback_add_streaming_reaction mutation. It takes its
 * argument under the "input" parameter and is built with GSTModelShapeTree as its result class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;

public final class LiveReactionsAddStreamingReactionMutation extends GraphQLMutationBase {
    public LiveReactionsAddStreamingReactionMutation() {
        super(GSTModelShapeTree.class, -1211341058, 3577313261L, false, 96,
                "LiveReactionsAddStreamingReactionMutation", "feedback_add_streaming_reaction", "input", 3577313261L);
    }
}
