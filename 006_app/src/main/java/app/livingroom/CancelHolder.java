package app.livingroom;

/**
 * Holds one cancel target that can't be replaced.
 */
public final class CancelHolder {
    public final CancelTarget target;

    public CancelHolder(CancelTarget target) {
        this.target = target;
    }
}
