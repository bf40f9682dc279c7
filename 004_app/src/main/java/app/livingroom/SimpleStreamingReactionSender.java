/*
 * Sends a streaming reaction mutation for a single story each time the reaction layout reports a
 * change. load2 must run first: it stores the story and logging surface and binds them to the
 * shared FeedbackBinder. onReactionsChanged then reads that stored state to fill the input and
 * submit the mutation. reset clears the story and the binder's delegate, so a later reaction fails
 * the null check until load2 runs again.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class SimpleStreamingReactionSender implements ReactionLayoutListener {
    private ScopeSnapshot mProviders;
    private GraphQLStory mStory;
    /**
     * Surface value sent in the input's 138 slot. load2 overwrites it with the caller's logging
     * surface, so this default applies only if no load happened.
     */
    private String mReactionType = ConstantStrings.constString(59);

    private SimpleStreamingReactionSender(InjectorContext injector) {
        mProviders = new ScopeSnapshot(5, injector);
    }

    public static final SimpleStreamingReactionSender create(InjectorContext injector) {
        return new SimpleStreamingReactionSender(injector);
    }

    /**
     * After this call, onReactionsChanged throws through the precondition until load2 supplies a
     * new story.
     */
    public final void reset() {
        mStory = null;
        ((FeedbackBinder) ServiceLocator.resolve(0, 10516, mProviders)).delegate = null;
    }

    /**
     * Casts props.model to GraphQLStory, so props must wrap a story or this throws
     * ClassCastException.
     */
    public final void load2(FeedProps props, FeedbackLoggingParams params) {
        mReactionType = params.loggingSurface;
        mStory = (GraphQLStory) props.model;
        ((FeedbackBinder) ServiceLocator.resolve(0, 10516, mProviders)).bindStory(props, params);
    }

    @Override
    public final void onReactionsChanged(int reactionType, int timeOffset) {
        GraphQLStory story = mStory;
        // Guava's checkNotNull throws NullPointerException with this message when load2 was never
        // called or reset ran last.
        Preconditions.checkNotNull(story, "A GraphQLStory has not been set, make sure to call load() function");
        // A story without feedback or without a feedback id is skipped silently and sends nothing.
        if (story.getFeedback() != null && mStory.getFeedback().getId() != null) {
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(155);
            input.setStringField(mStory.getFeedback().getId(), 89);
            // Fills slot 3, the same slot StreamingReactionSender fills with the viewer id.
            input.setStringField((String) ServiceLocator.resolve(2, 17123, mProviders), 3);
            input.setTimestampField(reactionType, 12);
            // Wraps the story's tracking string in a one-element list, even when that string is
            // null.
            input.setListField(Arrays.asList(new String[]{mStory.getTracking()}), 24);
            input.setStringField(mReactionType, 138);
            // The offset is always sent as the slot-10 timestamp here, unlike
            // StreamingReactionSender, which can switch to content_time_offset.
            input.setTimestampField(timeOffset, 10);
            SimpleAddStreamingReactionMutation mutation = new SimpleAddStreamingReactionMutation();
            ((GraphQLQuery2) mutation).setParam("input", input);
            GraphQLRequest2 request = GraphQLRequest.create(mutation);
            ((GraphServiceClient) ServiceLocator.resolve(3, 27315, mProviders)).startMutation(request);
        }
    }
}
