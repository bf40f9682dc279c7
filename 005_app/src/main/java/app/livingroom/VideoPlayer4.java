package app.livingroom;

/** A full-screen player: it plays the sessions handed to it and reports its transitions. */
public interface VideoPlayer4 {
    void startSession(VideoPlaybackSession session);

    void setFullScreenListener(FullScreenListener2 listener);
}
