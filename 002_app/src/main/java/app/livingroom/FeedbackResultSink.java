/*
 * Serves the comment fetch with the feedback already held in its params rather than loading one.
 * It posts that feedback to the handler, so the controller receives it on the handler's thread.
 * Delivery is skipped once destroy() has run or the controller reports it is destroyed.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.MultiAssistedProvider;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

/**
 * Loads a feedback screen's feedback and hands it to the screen on the main thread: the feedback
 * the screen was opened with is bound first, and a destroyed loader delivers nothing.
 */
public final class FeedbackResultSink implements CommentFetcher2 {
    public final MultiAssistedProvider provider;
    public final Handler handler;
    public final Bundle dataFetchBundle;
    public final FeedbackController fragment;
    public final CallerContext callerContext;
    public final FeedbackParams params;
    /**
     * Set by destroy() and read by any runnable that was already posted.
     */
    private boolean cancelled;

    public FeedbackResultSink(MultiAssistedProvider provider, Handler handler, Bundle dataFetchBundle, FeedbackController fragment, CallerContext callerContext, FeedbackParams params) {
        this.provider = provider;
        this.handler = handler;
        this.dataFetchBundle = dataFetchBundle;
        this.fragment = fragment;
        this.callerContext = callerContext;
        this.params = params;
    }

    @Override
    public final void fetch(Context context, FeedbackDataHolder dataHolder, CommentCacheLogger eventLogger) {
        // A null params, or params without a feedback, ends the fetch without posting anything.
        final GraphQLFeedback feedback = this.params == null ? null : this.params.getFeedback();
        if (feedback == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // Both flags are checked when the runnable runs, not when it is posted. A
                // destroy() that comes in between still stops delivery.
                if (!FeedbackResultSink.this.cancelled && !FeedbackResultSink.this.fragment.isDestroyed.get()) {
                    FeedbackController.handleFetchedFeedback(FeedbackResultSink.this.fragment, feedback);
                }
            }
        });
    }

    @Override
    public final void destroy() {
        this.cancelled = true;
    }
}
