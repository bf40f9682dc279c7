package app.livingroom;

/** Moves the social player along its up-next chain. */
public interface VideoChainingDelegate {
    void playNextVideo(PlayReason reason);

    void playPreviousVideo(PlayReason reason);

    void rewindToStart(PlayReason reason);
}
