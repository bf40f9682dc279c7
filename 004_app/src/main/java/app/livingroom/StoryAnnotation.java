package app.livingroom;

/** The see-first state a feed keeps for a story: whether the story is highlighted as seen first. */
public final class StoryAnnotation {
    public boolean isHighlighted;

    public StoryAnnotation(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }
}
