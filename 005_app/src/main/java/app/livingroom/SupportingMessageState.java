package app.livingroom;

/**
 * Whether the supporting message that comes before a non-interruptive ad is ready to be shown.
 */
public final class SupportingMessageState {
    public boolean ready;

    public boolean isReady() {
        return this.ready;
    }
}
