package app.livingroom;

/**
 * Hands an activity's results to the handler registered for their request code.
 */
public final class ListenerRegistryActivity extends InspirationActivityBase {
    public final CallbackRegistry holder;

    public ListenerRegistryActivity(CallbackRegistry holder) {
        this.holder = holder;
    }
}
