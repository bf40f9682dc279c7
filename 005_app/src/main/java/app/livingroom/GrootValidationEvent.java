package app.livingroom;

/** Posted on a Groot player's bus with the rendering checks collected for its video. */
public final class GrootValidationEvent implements PlayerEvent {
    public final ValidationDataWrapper data;

    public GrootValidationEvent(ValidationDataWrapper data) {
        this.data = data;
    }
}
