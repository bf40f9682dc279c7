package app.livingroom;

import android.view.View;

import com.google.common.util.concurrent.FutureCallback;

/** The commenter profile fetched for a comment: it goes to the view the comment was tapped in. */
public final class FetchCommentCallback implements FutureCallback {
    private final CommentProfileFetcher fetcher;

    public FetchCommentCallback(CommentProfileFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onSuccess(Object result) {
        View view = this.fetcher.view;
        if (view != null) {
            view.setTag(result);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger2.w("FetchCommentCallback", "fetching the commenter of " + this.fetcher.commentId + " failed", throwable);
    }
}
