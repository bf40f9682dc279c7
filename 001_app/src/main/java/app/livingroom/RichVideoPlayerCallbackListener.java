package app.livingroom;

/** Told when a rich video player's video has played to its end or stopped on an error. */
public interface RichVideoPlayerCallbackListener {
    void onCompletion(RichVideoPlayer player);

    void onError(RichVideoPlayer player);
}
