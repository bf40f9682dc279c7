package app.livingroom;

/**
 * Posted on the lead form's bus when the viewer changes the value of a field.
 */
public final class FieldUpdateEvent implements Event {
    public final String value;

    public FieldUpdateEvent(String value) {
        this.value = value;
    }
}
