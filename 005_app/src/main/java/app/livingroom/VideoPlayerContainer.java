package app.livingroom;

/** A view that hosts a video player above a page and answers for it: back, fullscreen, looping and logging. */
public interface VideoPlayerContainer {
    boolean onBackPressed();

    void setFullScreenListener(FullScreenListener fullScreenListener);

    void setPlaybackListener(VideoPlaybackSession videoPlaybackSession);

    void setAllowLooping(boolean allowLooping);

    void setLogEnteringStartEvent(boolean logEnteringStartEvent);

    void setLogExitingPauseEvent(boolean logExitingPauseEvent);
}
