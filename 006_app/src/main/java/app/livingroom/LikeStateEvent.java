package app.livingroom;

/**
 * Tells feed rows that the viewer's like on a story changed. name is the legacy id of the story's
 * feedback, and liked the new state.
 */
public final class LikeStateEvent implements Event {
    public final String name;
    public final boolean liked;

    public LikeStateEvent(String name, boolean liked) {
        this.name = name;
        this.liked = liked;
    }
}
