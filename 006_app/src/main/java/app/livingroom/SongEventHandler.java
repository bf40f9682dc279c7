package app.livingroom;

/** Told when a profile song was deleted from its menu. */
public interface SongEventHandler {
    void onSongDeleted(String songId);
}
