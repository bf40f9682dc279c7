package app.livingroom;

/** Asks the promotion entry points of one story to render again, as when its boost changed. */
public final class PromotionRenderEvent implements Event {
    public final String storyId;

    public PromotionRenderEvent(String storyId) {
        this.storyId = storyId;
    }
}
