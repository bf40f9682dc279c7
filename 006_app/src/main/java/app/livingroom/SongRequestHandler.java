package app.livingroom;

/** Told when a change made to a profile song from its menu reached the server, so its view loads it again. */
public interface SongRequestHandler {
    void onSongChanged();
}
