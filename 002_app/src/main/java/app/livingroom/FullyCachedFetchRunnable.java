/*
 * Runs after an in-flight prefetch for a feedback id finishes and reads that id again with the
 * FULLY_CACHED policy. prefetchFeedback adds it as a listener on the prefetch future it found,
 * using the caller's executor. It builds the request through PrefetchController.buildRequest and
 * fetches it. The future is registered in the feedback registry, and the result reaches the
 * caller's callback wrapped in GraphQLResultHolder.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;

import java.util.concurrent.Executor;

public final class FullyCachedFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.api.prefetch.GraphQLPrefetchController$4";
    public final ResultCallback6 mCallback;
    public final PrefetchController mController;
    public final String mFeedbackId;
    public final Executor mExecutor;
    public final PrefetchParams3 mParams;
    public final ViewerContext mViewerContext;
    public final CallerContext mCallerContext;

    public FullyCachedFetchRunnable(PrefetchController controller, PrefetchParams3 params, String feedbackId, ResultCallback6 callback, ViewerContext viewerContext, CallerContext callerContext, Executor executor) {
        this.mController = controller;
        this.mParams = params;
        this.mFeedbackId = feedbackId;
        this.mCallback = callback;
        this.mViewerContext = viewerContext;
        this.mCallerContext = callerContext;
        this.mExecutor = executor;
    }

    @Override
    public final void run() {
        CachePolicy4 cachePolicy4 = CachePolicy4.FULLY_CACHED;
        CallerContext callerContext = this.mCallerContext;
        PrefetchController prefetchController = this.mController;
        PrefetchParams3 params = this.mParams;
        String feedbackId = this.mFeedbackId;
        ViewerContext viewerContext = this.mViewerContext;
        // buildRequest applies the params' TTL, the FULLY_CACHED policy, the fixed priority and
        // the viewer context when it is non-null.
        GraphQLRequest buildRequest = PrefetchController.buildRequest(params, feedbackId, cachePolicy4, viewerContext, callerContext);
        FetchTask fetch = prefetchController.mCacheManager.fetch(buildRequest);
        // This goes into the feedback registry, not the prefetch registry, so prefetchFeedback's
        // in-flight search never matches this read.
        prefetchController.mFeedbackFutures.registerFuture(feedbackId, params, fetch);
        // ResultWrapFunction2 turns a null result into a holder of null, so the callback's
        // onSuccess still runs on a cache miss.
        FutureCallbacks.addCallback(FutureChain.transform(fetch, new ResultWrapFunction2(true)), this.mCallback, this.mExecutor);
    }
}
