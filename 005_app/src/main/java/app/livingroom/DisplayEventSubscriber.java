package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Keeps the story the Social Player is bound to as it is shown: a newer copy of the bound story
 * replaces the one held.
 */
public final class DisplayEventSubscriber implements DisplayListener {
    public final SocialPlayerStoryController host;

    public DisplayEventSubscriber(SocialPlayerStoryController host) {
        this.host = host;
    }

    @Override
    public final void onStoryShown(GraphQLStory story) {
        if (story != null && SocialPlayerStoryController.isCurrentVideo(this.host, story.getId()) && this.host.currentStory.story != story) {
            this.host.currentStory = FeedProps.of(story);
        }
    }
}
