package app.livingroom;

/** The promote button's text changed to the string resource buttonTextResourceId. */
public final class UpdateButtonTextEvent {
    public final int buttonTextResourceId;

    public UpdateButtonTextEvent(int buttonTextResourceId) {
        this.buttonTextResourceId = buttonTextResourceId;
    }
}
