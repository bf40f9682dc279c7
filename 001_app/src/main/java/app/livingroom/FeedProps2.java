package app.livingroom;

/**
 * The environment a feed story's parts are rendered in (a story host or a video player), handed
 * down to the components that draw the story and cast to the roles they need.
 */
public interface FeedProps2 {
    /** The action context a player's video comes from; null where the environment plays none. */
    default ActionContextInfo getVideoSource() {
        return null;
    }
}
