package app.livingroom;

/**
 * Whether the video of a playback controller has started playing since it was bound, and whether
 * that start was reported on the player's bus, so it is reported once per video.
 */
public final class PlaybackFlags {
    public final PlaybackController3 controller;
    public boolean started;
    public boolean reported;

    public PlaybackFlags(PlaybackController3 controller) {
        this.controller = controller;
    }
}
