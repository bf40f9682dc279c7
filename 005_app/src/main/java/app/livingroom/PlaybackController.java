package app.livingroom;

import android.content.Context;

/**
 * Follows the state the Social Player's video plays in; isBound holds while that state locks the
 * player's size, when the tray may not be dragged.
 */
public final class PlaybackController extends SocialPlayerController {
    public RichVideoPlayer videoPlayer;
    public boolean isBound;

    public PlaybackController(InjectorContext injector, Context context, RichVideoPlayer videoPlayer) {
        super(context);
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onLoad(Object state) {
        this.isBound = ((ContainerState) state).sizeLocked;
    }

    @Override
    public void onReload(Object oldState, Object newState) {
        this.isBound = ((ContainerState) newState).sizeLocked;
    }

    @Override
    public void onUnload() {
        this.isBound = false;
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerPlaybackController";
    }
}
