package app.livingroom;

/**
 * Told when a keyframes document has loaded and when its playback ends; ReactionAnimationListener
 * is the one implementer here.
 */
public interface KeyframesListener {
    void onDocumentLoaded(ShowreelVideoInfo document);

    void onPlaybackEnded();
}
