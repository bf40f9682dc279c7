/*
 * MusicTrayListener that drives the initializer's player: it reports the playback position in
 * milliseconds, pauses, seeks to the given trim start and resumes. Calls go straight to the player
 * with no Preconditions check.
 */
package app.livingroom;

public final class CameraZoomDelegateC implements MusicTrayListener {
    public final InspirationPostCaptureControllersInitializer initializer;

    public CameraZoomDelegateC(InspirationPostCaptureControllersInitializer inspirationPostCaptureControllersInitializer) {
        this.initializer = inspirationPostCaptureControllersInitializer;
    }

    public final int getPlayheadMs() {
        return this.initializer.player.getPlaybackPositionMs();
    }

    public final void onPlaybackPaused() {
        this.initializer.player.pause();
    }

    public final void setTrimStart(int i) {
        this.initializer.player.seekTo(i);
    }

    public final void onPlaybackChanged() {
        this.initializer.player.resume();
    }
}
