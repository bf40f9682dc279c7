package app.livingroom;

/** A recorder was asked for something its state does not allow. */
public final class RecorderStateException extends IllegalStateException {
    public RecorderStateException(String message) {
        super(message);
    }
}
