package app.livingroom;

/** The optimistic callbacks of unhiding a comment: the comment shows changed until the server answers. */
public final class UnhideCallbacks {
    public boolean applied;

    public final void onOptimisticApplied() {
        this.applied = true;
    }

    public final void onReverted() {
        this.applied = false;
    }
}
