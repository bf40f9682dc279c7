/*
 * Puts CommentFetchController2 behind the CommentFetcher2 interface. The constructor builds one
 * fetch controller from the provider, the single-comment params, the viewer context and the
 * feedback controller. fetch and destroy pass straight through to it.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.MultiAssistedProvider;

/** Loads a threaded permalink's comment and its replies for the feedback screen, as a single comment fetch does. */
public final class ThreadedFeedbackController implements CommentFetcher2 {
    private final CommentFetchController2 fetcher;

    public ThreadedFeedbackController(MultiAssistedProvider provider, FetchSingleCommentParams params, ViewerContext viewerContext, FeedbackController controller) {
        this.fetcher = new CommentFetchController2(provider, params, viewerContext, controller);
    }

    /**
     * The context, data holder and logger go through unchanged; the results land wherever the
     * wrapped controller puts them.
     */
    @Override
    public final void fetch(Context context, FeedbackDataHolder dataHolder, CommentCacheLogger eventLogger) {
        this.fetcher.fetch(context, dataHolder, eventLogger);
    }

    @Override
    public final void destroy() {
        this.fetcher.destroy();
    }
}
