/*
 * Keeps a separate StoryAttachmentHolder of feedback, plus a mutator and a CommentStateUpdater.
 * FeedbackSession's subscribers replace feedbackHolder with a mutated copy and push that copy
 * through stateUpdater.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class FeedbackStateHolder {
    public StoryAttachmentHolder feedbackHolder;
    public final FeedbackMutator feedbackMutator;
    public final CommentStateUpdater stateUpdater;

    public FeedbackStateHolder(InjectorContext injectorContext, CommentStateUpdater commentStateUpdater) {
        this.feedbackMutator = FeedbackMutator.getInstance(injectorContext);
        this.stateUpdater = commentStateUpdater;
        // The starting holder wraps a feedback built here and has no story model.
        GQLTypeModelMBuilderShapeCommon newBuilder = GraphQLFeedback.A00();
        newBuilder.A1C(GQLTypeModelWTreeShape1S0000000.newBuilder(29).A1B(65), 17);
        this.feedbackHolder = new StoryAttachmentHolder(newBuilder.A0o(), null);
    }
}
