package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * A page load as the fragment's background task: the task finishes with the loader's future.
 */
public final class FriendListRequest implements Callable {
    public final ListenableFuture future;

    public FriendListRequest(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final Object call() {
        return this.future;
    }
}
