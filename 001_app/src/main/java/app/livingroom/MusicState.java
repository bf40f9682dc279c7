package app.livingroom;

/** Where a music track is: fetching, counting down, playing or paused. */
public enum MusicState {
    NONE,
    DOWNLOAD,
    DOWNLOADED,
    COUNTDOWN,
    PLAY,
    PAUSE
}
