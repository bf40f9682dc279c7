/*
 * Unloads the root social player controller when a StoryEvent names the story currently bound in
 * the host; events for any other story are ignored.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryStateListener extends StoryChangeSubscriber {
    public final SocialPlayerStoryController host;

    public StoryStateListener(SocialPlayerStoryController host) {
        this.host = host;
    }

    @Override
    public final void onEvent(Event rawEvent) {
        StoryEvent event = (StoryEvent) rawEvent;

        SocialPlayerStoryController controller = this.host;

        GraphQLStory story = (GraphQLStory) event.payload.story;
        // A payload with no story is turned into a null id here rather than dereferenced, and that
        // null id still goes through the isCurrentVideo check.
        String storyId = story == null
                ? null : story.getId();
        if (SocialPlayerStoryController.isCurrentVideo(controller, storyId)) {
            ((SocialPlayerController) controller.controllerHolder.controller).unload();
        }
    }
}
