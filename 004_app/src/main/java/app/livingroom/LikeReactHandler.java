package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Hears the reaction mutation's result: ends the reaction's performance flow as a success or a
 * failure, and completes the future the background task manager tracks with the same outcome.
 */
public final class LikeReactHandler implements FutureCallback {
    public final CommentReactionCallback callback;
    public final SettableFuture future;

    public LikeReactHandler(CommentReactionCallback callback, SettableFuture future) {
        this.callback = callback;
        this.future = future;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.logEvent("ViewerReactionController.onSuccess");
        this.future.set(result);
    }

    @Override
    public final void onFailure(Throwable t) {
        CommentReactionCallback.fail(this.callback, "MUTATION_FAILED", "ViewerReactionController.onFailure", t);
        this.future.setException(t);
    }
}
