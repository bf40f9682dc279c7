package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Futures that a task waits for together; allMustSucceed says whether one failing fails the group.
 */
public final class FutureGroup {
    public final boolean allMustSucceed;
    public final ImmutableList<ListenableFuture> futures;

    public FutureGroup(boolean allMustSucceed, ImmutableList<ListenableFuture> futures) {
        this.allMustSucceed = allMustSucceed;
        this.futures = futures;
    }
}
