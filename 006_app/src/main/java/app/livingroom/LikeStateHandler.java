/*
 * Handles like-state events for the action bar. When the event names the legacy id of the bound
 * story's feedback and its liked flag differs from the feedback's, it rebuilds the feedback
 * summary with the count moved by one, sets the new flag, and puts the new feedback into a copy of
 * the story. The host's storyProps is then replaced and the counts are redrawn, even when nothing
 * changed.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

// Applies a LikeStateEvent to the bound story's feedback and rebinds the action bar counts.
public final class LikeStateHandler extends FeedRowHandlerBase {

    public final FeedbackActionBar host;

    public LikeStateHandler(FeedbackActionBar host) {
        this.host = host;
    }

    @Override
    public void onEvent(Event event) {
        // The cast relies on events matching getEventClass in FeedRowHandlerBase, which is always
        // LikeStateEvent.
        LikeStateEvent likeEvent = (LikeStateEvent) event;
        GraphQLStory storyNode = (GraphQLStory) host.storyProps.model;
        // A missing story, feedback or event name, or an id that does not match, drops the event
        // without redrawing.
        if (storyNode == null) return;
        GraphQLFeedback feedbackNode = storyNode.getFeedback();
        if (feedbackNode == null) return;
        String expectedId = likeEvent.name;
        if (expectedId == null) return;
        if (!expectedId.equals(feedbackNode.getLegacyId())) return;
        boolean newLiked = likeEvent.liked;
        GraphQLFeedback existing = storyNode.getFeedback();
        // When the flag already matches, the story is kept as it is and is only rebound below.
        if (existing.doesViewerLike() != newLiked) {
            GQLTypeModelWTreeShape1S0000000 summary = StoryFeedbackHelper.getFeedbackSummary(existing);
            int delta = newLiked ? 1 : -1;
            int base = summary.getIntValue(42); // like count
            int updated = base + delta;
            // The count never goes below zero: liked true with an event liked false and a stored 0
            // gives -1, clamped to 0; liked false to true with 4 gives 5.
            if (updated < 0) updated = 0;
            GQLTypeModelMBuilderShape0S0000000 summaryBuilder =
                    GQLTypeModelMBuilderShape0S0000000.fromTree(summary, 9);
            summaryBuilder.setIntValue(updated, 9);
            GQLTypeModelWTreeShape1S0000000 newSummary = summaryBuilder.buildTree(30);

            GQLTypeModelMBuilderShapeCommon feedBuilder =
                    GQLTypeModelMBuilderShapeCommon.fromFeedback(existing);
            feedBuilder.setNestedModel(newSummary, 10);
            feedBuilder.setBooleanField(newLiked, 6);
            GraphQLFeedback newFeedback = feedBuilder.buildFeedback();

            GQLTypeModelMBuilderShapeCommon storyBuilder =
                    GQLTypeModelMBuilderShapeCommon.fromStory(storyNode);
            storyBuilder.setFeedback(newFeedback);
            storyNode = storyBuilder.buildStory();
        }
        // withStory gives new props holding the story, so the host keeps a model that includes the
        // change.
        host.storyProps = host.storyProps.withStory(storyNode);
        host.bindCounts(host.storyProps.model);
    }
}
