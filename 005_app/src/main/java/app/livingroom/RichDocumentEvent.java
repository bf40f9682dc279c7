package app.livingroom;

/** An event on the rich document bus: the state or action it tells of, a VisibilityState2 value. */
public final class RichDocumentEvent implements Event {
    public final Integer type;

    private RichDocumentEvent(Integer type) {
        this.type = type;
    }

    public static RichDocumentEvent of(Integer type) {
        return new RichDocumentEvent(type);
    }
}
