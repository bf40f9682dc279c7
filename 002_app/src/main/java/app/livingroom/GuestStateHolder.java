package app.livingroom;

/**
 * What the cohost grant and revoke callbacks report back to: the store of the living room guests'
 * states.
 */
public final class GuestStateHolder {
    public final GuestStateStore store;

    public GuestStateHolder(GuestStateStore store) {
        this.store = store;
    }
}
