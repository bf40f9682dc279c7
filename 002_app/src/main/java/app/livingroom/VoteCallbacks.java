package app.livingroom;

/** The optimistic callbacks of a comment vote: the comment shows changed until the server answers. */
public final class VoteCallbacks {
    public boolean applied;

    public final void onOptimisticApplied() {
        this.applied = true;
    }

    public final void onReverted() {
        this.applied = false;
    }
}
