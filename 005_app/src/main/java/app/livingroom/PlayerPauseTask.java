package app.livingroom;

/** Gives up the audio focus once the controller's video has paused or ended. */
public final class PlayerPauseTask implements Runnable {
    public final PlaybackController3 controller;

    public PlayerPauseTask(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PlaybackController3.releaseAudioFocus(controller);
    }
}
