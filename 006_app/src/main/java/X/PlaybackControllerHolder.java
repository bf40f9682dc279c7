package X;

import app.livingroom.VideoPlayer2;

/** A player that hands out the controller of its playback. */
public interface PlaybackControllerHolder {
    VideoPlayer2 getPlaybackController();
}
