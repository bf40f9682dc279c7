package app.livingroom;

/** Told when the music tray's song button is tapped. */
public interface SongClickListener {
    void onSongClick();
}
