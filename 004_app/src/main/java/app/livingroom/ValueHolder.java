package app.livingroom;

/**
 * Mutable single-slot box whose value stays null until assigned.
 */
public final class ValueHolder {
    public Object value;
    /** Told when the held vote state changes; null until a voting view attaches. */
    public VoteStateListener listener;
}
