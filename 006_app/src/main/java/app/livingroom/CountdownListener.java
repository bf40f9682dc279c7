package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * Forwards the countdown's playback calls to the initializer's player. Every call checks the
 * player, so any call made while it is null throws NullPointerException.
 */
public final class CountdownListener implements MusicTrayListener {
    public final InspirationPostCaptureControllersInitializer initializer;

    public CountdownListener(InspirationPostCaptureControllersInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final int getPlayheadMs() {
        Preconditions.checkNotNull(this.initializer.player);
        return this.initializer.player.getPlaybackPositionMs();
    }

    @Override
    public final void onPlaybackPaused() {
        Preconditions.checkNotNull(this.initializer.player);
        this.initializer.player.pause();
    }

    @Override
    public final void setTrimStart(int position) {
        Preconditions.checkNotNull(this.initializer.player);
        this.initializer.player.seekTo(position);
    }

    @Override
    public final void onPlaybackChanged() {
        Preconditions.checkNotNull(this.initializer.player);
        this.initializer.player.resume();
    }
}
