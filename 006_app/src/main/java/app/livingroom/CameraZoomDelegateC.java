package app.livingroom;

/**
 * Same forwarding as the other music-tray delegates but without a null check, so a missing player
 * fails at the call itself.
 */
public final class CameraZoomDelegateC implements MusicTrayListener {
    public final InspirationPostCaptureControllersInitializer initializer;

    public CameraZoomDelegateC(InspirationPostCaptureControllersInitializer inspirationPostCaptureControllersInitializer) {
        this.initializer = inspirationPostCaptureControllersInitializer;
    }

    public final int getPlaybackPositionMs() {
        return this.initializer.player.getPlaybackPositionMs();
    }

    public final void pause() {
        this.initializer.player.pause();
    }

    public final void seekTo(int i) {
        this.initializer.player.seekTo(i);
    }

    public final void resume() {
        this.initializer.player.resume();
    }
}
