package app.livingroom;

/**
 * Told what happens in a live broadcast's music sheet: a reset, a song picked, and a song's
 * preview starting or stopping.
 */
public interface MusicSheetListener {
    void onMusicSheetReset();

    void onMusicSheetSongSelected(String songId, String songName, TrackItem song);

    void onMusicSheetPreview(String songId, String songName, TrackItem song);

    void onMusicSheetPreviewStopped(TrackItem song);
}
