package app.livingroom;

/**
 * An impression of an education surface: the visibility state it reached (a VisibilityState2
 * value, such as HIDDEN when the tooltip is dismissed).
 */
public final class ImpressionEvent {
    public final Integer state;

    private ImpressionEvent(Integer state) {
        this.state = state;
    }

    public static ImpressionEvent create(Integer state) {
        return new ImpressionEvent(state);
    }
}
