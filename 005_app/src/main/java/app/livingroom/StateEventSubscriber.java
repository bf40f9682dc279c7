package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Hands an update of the story the Social Player is bound to over to the player, which rebuilds
 * its state around the updated story.
 */
public final class StateEventSubscriber extends VideoPlayerEventSubscriber {
    public final SocialPlayerStoryController host;

    public StateEventSubscriber(SocialPlayerStoryController host) {
        this.host = host;
    }

    @Override
    public final Class getEventClass() {
        return FeedUnitUpdateEvent.class;
    }

    @Override
    public final void onEvent(Event rawEvent) {
        FeedUnitUpdateEvent event = (FeedUnitUpdateEvent) rawEvent;
        if (event.feedUnit instanceof GraphQLStory) {
            SocialPlayerStoryController.applyStoryChange(this.host, (GraphQLStory) event.feedUnit);
        }
    }
}
