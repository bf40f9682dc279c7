/*
 * Sends a live-reaction mutation for a story held in FeedProps, acting as the viewer described by
 * LivingRoomViewerInfo. On each reaction change it finds the story's media attachment and chooses
 * the tracking ids. Three gatekeeper flags control the tracking source and two logging calls. The
 * request is sent under the session's viewer context. Nothing is sent when the story, its
 * feedback, the session info, the attachment or the media is missing.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.ArrayList;

public final class StreamingReactionSender implements ReactionLayoutListener {
    private ScopeSnapshot mProviders;
    /**
     * Public and mutable, so callers can swap the story or session after construction; each
     * reaction reads the current values.
     */
    public FeedProps mStoryProps;
    public LivingRoomViewerInfo mSessionInfo;

    public StreamingReactionSender(InjectorContext injector, FeedProps storyProps, LivingRoomViewerInfo sessionInfo) {
        mProviders = new ScopeSnapshot(3, injector);
        mStoryProps = storyProps;
        mSessionInfo = sessionInfo;
    }

    @Override
    public final void onReactionsChanged(int reactionType, int timeOffset) {
        // Copies the fields into locals so one reaction works on a single consistent story and
        // session, even if the fields change meanwhile.
        FeedProps props = mStoryProps;
        GraphQLStory story;
        if (props != null) {
            story = (GraphQLStory) props.model;
        } else {
            story = null;
        }
        LivingRoomViewerInfo sessionInfo = mSessionInfo;
        if (story != null && story.getFeedback() != null && sessionInfo != null) {
            GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(story);
            if (attachment != null) {
                GraphQLMedia media = attachment.getMedia();
                if (media != null) {
                    // Read before the input is built; it decides which field carries timeOffset
                    // further down.
                    boolean useOffset = media.usesContentTimeOffset();
                    LiveReactionsAddStreamingReactionMutation mutation = new LiveReactionsAddStreamingReactionMutation();
                    ArrayList ids = new ArrayList<>();
                    // With this gate on, tracking ids come from the props via ArrayNodeFactory,
                    // and null props add nothing. With it off, only the story's own tracking
                    // string is used.
                    if (((GatekeeperStore) ServiceLocator.resolve(2, 41425, mProviders)).getBoolean(284567364702303L)) {
                        FeedProps props1 = mStoryProps;
                        BucketFilterUtil.addAll(ids, props1 == null ? null : ArrayNodeFactory.create(props1));
                    } else {
                        ids.add(story.getTracking());
                    }
                    // Each of the two logging calls below has its own gate, so either one can be
                    // on without the other.
                    if (((GatekeeperStore) ServiceLocator.resolve(2, 41425, mProviders)).getBoolean(287393441717499L)) {
                        ((CommentAnalyticsLogger) ServiceLocator.resolve(1, 25050, mProviders)).logTracking(ids);
                    }
                    if (((GatekeeperStore) ServiceLocator.resolve(2, 41425, mProviders)).getBoolean(287393441651962L)) {
                        ((CommentAnalyticsLogger) ServiceLocator.resolve(1, 25050, mProviders)).logReaction(String.valueOf(reactionType));
                    }
                    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(155);
                    input.setStringField(story.getFeedback().getId(), 89);
                    input.setStringField(sessionInfo.getViewerId(), 3);
                    input.setTimestampField(reactionType, 12);
                    input.setListField(ids, 24);
                    // Media that is not facecast is labelled "orion"; no other value is possible
                    // here.
                    input.setStringField(media.isFacecast() ? "facecast" : "orion", 90);
                    input.setStringField(ConstantStrings.constString(10), 138);
                    // Example: with content time offsets, an offset of 42 goes under
                    // "content_time_offset"; otherwise the same 42 fills the slot-10 timestamp.
                    // Only one of the two is ever set.
                    if (useOffset) {
                        ((GraphQlCallInput) input).putInt("content_time_offset", timeOffset);
                    } else {
                        input.setTimestampField(timeOffset, 10);
                    }
                    ((GraphQLQuery2) mutation).setParam("input", input);
                    GraphQLRequest2 request = GraphQLRequest.create(mutation);
                    // Runs the mutation as the viewer in the session info, not as whoever the
                    // service client would use by default.
                    request.viewerContext = sessionInfo.viewerContext;
                    ((GraphServiceClient) ServiceLocator.resolve(0, 27315, mProviders)).startMutation(request);
                }
            }
        }
    }
}
