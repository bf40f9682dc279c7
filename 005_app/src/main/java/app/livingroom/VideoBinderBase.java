package app.livingroom;

/**
 * Binds a mounted player to the controller that decides its playback: the controller is given
 * the player and told it is displayed; unbinding takes the player back.
 */
public class VideoBinderBase {
    private VideoControllerBase boundController;

    public void bind(RichVideoPlayer player, VideoControllerBase controller) {
        this.boundController = controller;
        if (controller != null) {
            controller.bind(player, PlayReason.BY_AUTOPLAY);
            controller.onDisplayed(player);
        }
    }

    public void unbind(RichVideoPlayer player) {
        VideoControllerBase controller = this.boundController;
        if (controller != null && controller.boundView == player) {
            controller.bind(null, null);
        }
        this.boundController = null;
    }
}
