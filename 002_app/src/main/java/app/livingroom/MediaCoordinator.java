package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Switches the social player to another story: the root controller reloads with the story's state. */
public final class MediaCoordinator {
    public final SocialPlayerRootController playerHost;

    public MediaCoordinator(SocialPlayerRootController playerHost) {
        this.playerHost = playerHost;
    }

    /** Nothing is played while the player is not bound to a state. */
    public final void playStory(GraphQLStory story, PlayReason reason) {
        SocialPlayerRootController root = this.playerHost;
        if (!root.isBound()) {
            return;
        }
        ContainerState state = (ContainerState) root.getParams();
        boolean fromUserAction = reason == PlayReason.BY_USER || reason == PlayReason.BY_USER_GESTURE || reason == PlayReason.USER_INITIATED;
        ContainerState nextState = SocialPlayerRootController.buildNextState(root, state, FeedProps.of(story), state.feedbackState.loggingParams, state.positionInFeed, state.unitPosition, reason, false, fromUserAction);
        root.reload(nextState);
    }
}
