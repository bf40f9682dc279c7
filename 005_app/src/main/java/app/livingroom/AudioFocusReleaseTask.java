package app.livingroom;

/** Gives up the controller's audio focus on the thread that runs it. */
public final class AudioFocusReleaseTask implements Runnable {
    public final PlaybackController3 controller;

    public AudioFocusReleaseTask(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PlaybackController3.releaseAudioFocus(this.controller);
    }
}
