/*
 * Unloads the root social player controller when a FeedbackEvent of type REMOVED names the video
 * currently bound in the host. Other event types and other video ids are ignored.
 */
package app.livingroom;

public final class VideoChangeListener extends BaseEventSubscriber2 {
    public final SocialPlayerStoryController host;

    public VideoChangeListener(SocialPlayerStoryController host) {
        this.host = host;
    }

    @Override
    public final void onEvent(Event rawEvent) {
        FeedbackEvent event = (FeedbackEvent) rawEvent;

        if (event.type == VisibilityState2.REMOVED) {
            SocialPlayerStoryController controller = this.host;

            String videoId = event.videoId;
            if (SocialPlayerStoryController.isCurrentVideo(controller, videoId)) {
                ((SocialPlayerController) controller.controllerHolder.controller).unload();
            }
        }
    }
}
