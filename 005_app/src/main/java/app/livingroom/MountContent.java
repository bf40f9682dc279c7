package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * What a feed video component mounts: a container holding the rich video player it shows, the
 * player it showed before a transition, and the transition it was handed. A container that was
 * taken off the window skips the component's lifecycle calls.
 */
public final class MountContent extends FrameLayout {
    public RichVideoPlayer playerView;
    public RichVideoPlayer previousPlayerView;
    public TransitionState transitionState;
    public boolean isAttached;

    public MountContent(Context context) {
        super(context);
        this.playerView = new RichVideoPlayer(context);
        addView(this.playerView);
    }

    /** Shows another player, keeping the one shown so far as the previous one. */
    public final void setPlayerView(RichVideoPlayer player) {
        if (player == this.playerView) {
            return;
        }
        this.previousPlayerView = this.playerView;
        if (this.playerView != null) {
            removeView(this.playerView);
        }
        this.playerView = player;
        if (player != null && player.getParent() == null) {
            addView(player);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        this.isAttached = false;
        super.onDetachedFromWindow();
    }
}
