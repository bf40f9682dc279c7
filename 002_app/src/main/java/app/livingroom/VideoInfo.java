package app.livingroom;

/**
 * The video that comments are read for: its id, whether it is a story's, and whether comments are allowed.
 */
public final class VideoInfo {
    public String videoId;
    public boolean isStory;
    public boolean isAllowed;
}
