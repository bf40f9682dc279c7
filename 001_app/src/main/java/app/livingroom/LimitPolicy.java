package app.livingroom;

/**
 * Decides whether a limited feature may run: allowed at all, switched on, and up to what limit.
 */
public abstract class LimitPolicy {
    public abstract boolean isAllowed();

    public abstract boolean isEnabledFlag();

    public abstract int getLimit();
}
