/*
 * Each outcome is recorded on the perf marker before the future settles, so the marker entry comes
 * ahead of anything the future's listeners do.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.AddCommentParams;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

/** Settles the future of a comment post with the comment_create mutation's answer or failure. */
public final class CommentCreateFutureCallback implements FutureCallback {
    public final CommentRenderLogger perfMarker;
    public final AddCommentParams params;
    public final SettableFuture future;

    public CommentCreateFutureCallback(CommentRenderLogger perfMarker, AddCommentParams params, SettableFuture future) {
        this.perfMarker = perfMarker;
        this.params = params;
        this.future = future;
    }

    @Override
    public void onSuccess(Object result) {
        // The end marker is added first, then the result completes the future.
        this.perfMarker.addMarker("COMMENT_CREATE_MUTATION_END");
        this.future.set(result);
    }

    @Override
    public void onFailure(Throwable t) {
        // The message embeds the throwable's toString, its class name and message, before the same
        // throwable fails the future.
        this.perfMarker.logFailure("CommentPoster", "Comment create failed: " + t);
        this.future.setException(t);
    }
}
