package app.livingroom;

/**
 * Told how a subtitle fetch for a video and language ended: with the subtitles, with none for that
 * language, or with an error.
 */
public interface SubtitleFetchListener {
    void onResult(SubtitleResult result);

    void onNoResult();

    void onError(Throwable error);
}
