package app.livingroom;

/**
 * Asks for the viewer counts of the pill's video while it plays. The first start asks for a count
 * at once; later counts arrive through the fetch callback's subscription.
 */
public final class CvcController {
    public CvcFetchCallback callback;
    public boolean active;

    public final void start() {
        if (!this.active && this.callback != null) {
            this.active = true;
            this.callback.requestUpdate();
        }
    }

    public final void stop() {
        this.active = false;
    }
}
