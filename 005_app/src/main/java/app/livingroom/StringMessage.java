package app.livingroom;

/**
 * Sent as code 36: a single string.
 */
public final class StringMessage extends CallbackMessage {
    public final String value;

    public StringMessage(String value) {
        this.value = value;
    }
}
