package app.livingroom;

/**
 * A player container that chains videos: it knows the story that plays next, plays it on
 * request, and tells its listeners when the next story changes.
 */
public interface ChainedContentEnvironment {
    /** The story that plays next, or null when none is chained. */
    Object getUpNextStory();

    /** Plays the next story now, when one is chained. */
    void playUpNext();

    /** Told of each change of the next story. */
    interface Listener {
        void onUpNextStoryChanged(Object upNextStory);
    }
}
