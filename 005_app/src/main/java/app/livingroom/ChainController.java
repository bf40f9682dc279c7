package app.livingroom;

import android.content.Context;

/**
 * Moves the Social Player's video along as the chaining spring moves: the spring's position is
 * the playback position, and playback resumes once the spring comes to rest.
 */
public final class ChainController extends SocialPlayerController {
    public final SocialPlayerView view;
    public final PlayerEventSubscriber springListener;

    public ChainController(InjectorContext injector, Context context, SocialPlayerView view) {
        super(context);
        this.view = view;
        this.springListener = new PlayerEventSubscriber(this);
    }

    /** Seeks the video shown to positionMs. */
    public static void seek(ChainController controller, int positionMs) {
        RichVideoPlayer player = controller.view.getVideoPlayer();
        if (player != null) {
            player.seekTo(positionMs, PlayReason.BY_USER);
        }
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerChainController";
    }
}
