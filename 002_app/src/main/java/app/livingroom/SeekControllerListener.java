package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Hears the parent video's story arrive and moves the social player onto it. */
public final class SeekControllerListener {
    private final MediaCoordinator mediaCoordinator;

    public SeekControllerListener(SocialPlayerRootController root) {
        this.mediaCoordinator = new MediaCoordinator(root);
    }

    public final void onStoryLoaded(GraphQLStory story) {
        this.mediaCoordinator.playStory(story, PlayReason.BY_PLAYER);
    }
}
