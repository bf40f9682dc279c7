package app.livingroom;

/** The optimistic callbacks of a comment unvote: the comment shows changed until the server answers. */
public final class UnvoteCallbacks {
    public boolean applied;

    public final void onOptimisticApplied() {
        this.applied = true;
    }

    public final void onReverted() {
        this.applied = false;
    }
}
