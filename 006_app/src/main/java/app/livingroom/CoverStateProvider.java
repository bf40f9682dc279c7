package app.livingroom;

/** A video cover's state that knows the feed host of the story the video belongs to. */
public interface CoverStateProvider {
    StoryHostRef getStoryHostRef();
}
