/*
 * MusicTrayListener that drives the initializer's player: it reports the playback position in
 * milliseconds, pauses, seeks to the given trim start and resumes. Each call checks the player
 * with Preconditions first, so any call made while the initializer has no player throws
 * NullPointerException at that check.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class CameraZoomDelegateA implements MusicTrayListener {
    public final InspirationPostCaptureControllersInitializer initializer;

    public CameraZoomDelegateA(InspirationPostCaptureControllersInitializer inspirationPostCaptureControllersInitializer) {
        this.initializer = inspirationPostCaptureControllersInitializer;
    }

    public final int getPlayheadMs() {
        Preconditions.checkNotNull(this.initializer.player);
        return this.initializer.player.getPlaybackPositionMs();
    }

    public final void onPlaybackPaused() {
        Preconditions.checkNotNull(this.initializer.player);
        this.initializer.player.pause();
    }

    public final void setTrimStart(int i) {
        Preconditions.checkNotNull(this.initializer.player);
        this.initializer.player.seekTo(i);
    }

    public final void onPlaybackChanged() {
        Preconditions.checkNotNull(this.initializer.player);
        this.initializer.player.resume();
    }
}
