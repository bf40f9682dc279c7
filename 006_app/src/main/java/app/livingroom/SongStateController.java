package app.livingroom;

/** Closes the song full view; profileSongInfoChanged tells whether the profile's songs must be loaded again. */
public interface SongStateController {
    void update(boolean profileSongInfoChanged);
}
