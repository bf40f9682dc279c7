package app.livingroom;

/**
 * Holds one cancel target that can't be replaced, or the reservation state a finished countdown expires.
 */
public final class CancelHolder {
    public final CancelTarget target;
    public BuyTicketsState state;

    public CancelHolder(CancelTarget target) {
        this.target = target;
    }
}
