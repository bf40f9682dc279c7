package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/**
 * Each time the up-next list changes, offers the video after the one playing to the player's
 * environment as its up-next video; playing it moves the Social Player on to it.
 */
public final class UpNextChainListener implements Runnable {
    private final SocialPlayerVideoPlayerController controller;
    private final UpNextCollection upNextCollection;
    private final MediaCoordinatorAdapter coordinator;

    public UpNextChainListener(SocialPlayerVideoPlayerController controller, UpNextCollection upNextCollection, MediaCoordinatorAdapter coordinator) {
        this.controller = controller;
        this.upNextCollection = upNextCollection;
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        ImmutableList items = this.upNextCollection.items;
        int next = this.upNextCollection.getCurrentPosition() + 1;
        if (items == null || next >= items.size() || !(items.get(next) instanceof UpNextStoryItem)) {
            this.controller.volumeController.setUpNextStory(null, null);
            return;
        }
        GraphQLStory story = ((UpNextStoryItem) items.get(next)).story;
        this.controller.volumeController.setUpNextStory(story, () -> this.coordinator.playNext(story));
    }
}
