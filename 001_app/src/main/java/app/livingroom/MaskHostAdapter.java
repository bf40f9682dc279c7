package app.livingroom;

/**
 * The host a mask effect reports its state to.
 */
public final class MaskHostAdapter {
    public final Object host;

    public MaskHostAdapter(Object host) {
        this.host = host;
    }
}
