/*
 * Declares the feedback_react mutation request. Its result shape id matches the
 * FeedbackReactResponsePayload tree built by ViewerReactionController.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;

public final class ViewerReactionsMutation extends GraphQLMutationBase {
    public ViewerReactionsMutation() {
        super(GSTModelShapeTree.class, -2139613075, 2857784093L, false, 96, "ViewerReactionsMutation",
                "feedback_react", "input", 2857784093L);
    }
}
