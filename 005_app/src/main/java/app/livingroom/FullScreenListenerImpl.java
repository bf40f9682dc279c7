package app.livingroom;

import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;

/** Closes the full-screen player's activity when its player leaves full screen. */
public final class FullScreenListenerImpl implements FullScreenListener2 {
    public final DeprecatedFullscreenVideoPlayerActivity activity;

    public FullScreenListenerImpl(DeprecatedFullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFullScreenExited(PlayReason playReason, PlayerState playerState) {
        this.activity.finish();
    }
}
