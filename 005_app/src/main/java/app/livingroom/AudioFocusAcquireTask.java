package app.livingroom;

/** Takes audio focus for the controller on the thread that runs it. */
public final class AudioFocusAcquireTask implements Runnable {
    public final PlaybackController3 controller;

    public AudioFocusAcquireTask(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PlaybackController3.acquireAudioFocus(this.controller);
    }
}
