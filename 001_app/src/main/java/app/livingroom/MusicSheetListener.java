package app.livingroom;

/**
 * Told what happens in a live broadcast's music sheet: a reset, a song picked, and a song's
 * preview starting or stopping.
 */
public interface MusicSheetListener {
    void onMusicSheetReset();

    void onMusicSheetSongSelected(String songId, String songName, MusicSong song);

    void onMusicSheetPreview(String songId, String songName, MusicSong song);

    void onMusicSheetPreviewStopped(MusicSong song);
}
