package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Lets the video player move the Social Player on to the next video of its up-next list, which
 * plays as the viewer's own choice would not: as autoplay.
 */
public final class MediaCoordinatorAdapter {
    public final MediaCoordinator coordinator;

    public MediaCoordinatorAdapter(InjectorContext injector, MediaCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final void playNext(GraphQLStory story) {
        this.coordinator.playStory(story, PlayReason.BY_AUTOPLAY);
    }
}
