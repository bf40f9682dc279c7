package app.livingroom;

import com.facebook.common.util.TriState;

/** Passes on whether the last known answer of a yes/no check is no. */
public final class StateFilter extends ContextualFilterPredicate {
    private volatile TriState state = TriState.UNSET;
    private volatile boolean pending;

    /** A check of the state is under way; its answer is not known yet. */
    public final boolean isPending() {
        return this.pending;
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    public final TriState getState() {
        return this.state;
    }

    public final void setState(TriState state) {
        this.state = state;
        this.pending = false;
    }
}
