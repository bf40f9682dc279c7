package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The components a recycler's section rendered, handed to its children handler. */
public final class ChildListResult {
    public final ImmutableList children;

    public ChildListResult(ImmutableList children) {
        this.children = children;
    }
}
