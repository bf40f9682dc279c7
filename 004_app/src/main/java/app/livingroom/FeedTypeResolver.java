package app.livingroom;

/**
 * A feed signal that reads its value from the story itself: named, with the longest value it
 * keeps (1 unless given), and resolve giving the value for a story.
 */
public abstract class FeedTypeResolver extends SignalBase {
    public FeedTypeResolver(String name) {
        super(name);
    }

    public FeedTypeResolver(String name, int maxLength) {
        super(name, maxLength);
    }
}
