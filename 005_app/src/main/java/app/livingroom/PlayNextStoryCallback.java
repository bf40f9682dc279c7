/*
 * Handles the result of fetching the next story for a live linear channel. On success it checks
 * that the story is non-null and queues a state update on the channel component. The update
 * carries the story together with the channel id, player origin and provider taken from the
 * listener. On failure it only logs.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Verify;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Callback of buildPlayNextVideoInline: switches the channel component to the fetched story.
 */
public final class PlayNextStoryCallback implements ResultCallback {

    public final LiveLinearChannelComponentListener spec;

    public PlayNextStoryCallback(LiveLinearChannelComponentListener spec) {
        this.spec = spec;
    }

    @Override
    public void onSuccess(Object result) {
        // On success, update component tree state with the new channel video
        GraphQLStory proposedStory = (GraphQLStory) result;
        // Verify throws when the story is null, so no state update is queued for a missing story;
        // the message names the channel and the current story.
        Verify.verifyNotNull(proposedStory, "buildPlayNextVideoInline - onSuccess: proposedStory for channel [%s] is null (current video [%s])", spec.channelId, spec.storyId);
        ComponentContext ctx = spec.context;
        String channelId = spec.channelId;
        PlayerOrigin playerOrigin = spec.playerOrigin;
        APAProviderShape0S0000000 provider = spec.provider;
        // A context without a component tree gets no update at all.
        if (ctx.getComponentTree() != null) {
            // State update 0 receives its values in this order: story, channel id, origin,
            // provider. The label string names the update.
            ctx.updateState(
                new StateUpdate(0, new Object[]{proposedStory, channelId, playerOrigin, provider}),
                "updateState:FBLiveLinearVideoChannelComponent.updateCurrentVideo"
            );
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Failure only logs the channel id; the component keeps its current video.
        Logger2.logError("FBLiveLinearVideoChannelComponentSpec", "buildPlayNextVideoInline - onFailure. Failed to fetch next graphQLStory for channel [%s]", new Object[]{spec.channelId});
    }
}
