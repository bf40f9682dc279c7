package app.livingroom;

/**
 * Handed to the callback directly, with no parcel of its own.
 */
public final class DirectValueMessage extends CallbackMessage {
    public final long[] value;

    public DirectValueMessage(long[] value) {
        this.value = value;
    }
}
