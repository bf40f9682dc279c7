/*
 * Handles the result of a feedback read. It logs a debug event, may start a fresh prefetch, and
 * passes the result on wrapped in GraphQLResultHolder. A null result from a read that was not from
 * the cache triggers one CACHE_ONLY retry through notifyWhenDone, using a copy of this callback
 * marked fromCache with refresh disabled. The current call then returns early, and the copy does
 * the logging and delivery. Failures go straight to the delegate callback, with no logging or
 * refresh.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.executor.GraphQLResult;

import java.util.concurrent.Executor;

public final class PrefetchResultCallback2 implements ResultCallback6 {
    public final PrefetchController mController;
    public final boolean mFromCache;
    public final PrefetchParams3 mParams;
    public final String mFeedbackId;
    public final ResultCallback6 mDelegateCallback;
    public final ViewerContext mViewerContext;
    public final boolean mShouldLog;
    public final CallerContext mCallerContext;
    public final Executor mExecutor;
    public final boolean mShouldRefresh;
    public final ResultCallback6 mRefreshCallback;
    public final Executor mRefreshExecutor;

    public PrefetchResultCallback2(PrefetchController controller, boolean fromCache, PrefetchParams3 params, String feedbackId, ResultCallback6 callback, ViewerContext viewerContext, boolean shouldLog, CallerContext callerContext, Executor executor, boolean shouldRefresh, ResultCallback6 refreshCallback, Executor refreshExecutor) {
        this.mController = controller;
        this.mFromCache = fromCache;
        this.mParams = params;
        this.mFeedbackId = feedbackId;
        this.mDelegateCallback = callback;
        this.mViewerContext = viewerContext;
        this.mShouldLog = shouldLog;
        this.mCallerContext = callerContext;
        this.mExecutor = executor;
        this.mShouldRefresh = shouldRefresh;
        this.mRefreshCallback = refreshCallback;
        this.mRefreshExecutor = refreshExecutor;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult == null) {
            // mFromCache ends the retry chain. The copy has it set to true, so a second null
            // result is reported rather than retried.
            if (!this.mFromCache) {
                // No result yet: try once more from the cache before reporting the miss.
                CachePolicy4 cachePolicy4 = CachePolicy4.CACHE_ONLY;
                GraphQLRequest buildFeedbackRequest = this.mParams.buildFeedbackRequest(this.mFeedbackId);
                // buildFeedbackRequest returns null for non-feedback params; in that case no retry
                // happens and this call logs and delivers the miss itself.
                if (buildFeedbackRequest != null) {
                    buildFeedbackRequest.setCacheTtlSeconds(this.mParams.getCacheTtlSeconds());
                    if (cachePolicy4 != null) {
                        buildFeedbackRequest.setCachePolicy(cachePolicy4);
                    }
                }
                boolean retriedFromCache;
                if (buildFeedbackRequest == null) {
                    retriedFromCache = false;
                } else {
                    if (this.mViewerContext != null) {
                        buildFeedbackRequest.setViewerContext(this.mViewerContext);
                    }
                    // This call returns right after, and the copy's shouldRefresh is false, so a
                    // requested refresh never runs on the retry path.
                    PrefetchController.notifyWhenDone(this.mExecutor, this.mController.mCacheManager.fetch(buildFeedbackRequest), new PrefetchResultCallback2(this.mController, true, this.mParams, this.mFeedbackId, this.mDelegateCallback, this.mViewerContext, this.mShouldLog, this.mCallerContext, this.mExecutor, false, null, null));
                    retriedFromCache = true;
                }
                if (retriedFromCache) {
                    return;
                }
            }
            // Logs only when requested and prefetch is enabled. Example: a feedback read with
            // fromCache false returns null, the CACHE_ONLY retry also returns null, and the copy
            // logs client_cache_result false and delivers a holder of null.
            if (this.mShouldLog && this.mParams.isPrefetchEnabled()) {
                PrefetchDebugLogger prefetchDebugLogger2 = (PrefetchDebugLogger) ServiceLocator.getService(1, 25392, this.mController.mInjector);
                PrefetchDebugInfo takeDebugInfo2 = PrefetchDebugLogger.takeDebugInfo(prefetchDebugLogger2, this.mFeedbackId);
                takeDebugInfo2.mClientCacheResult = false;
                takeDebugInfo2.mLastCommentFetchTime = StringUtil2.formatTimestamp("", ((Clock5) ServiceLocator.getService(0, 17468, prefetchDebugLogger2.mInjector)).now());
                takeDebugInfo2.logEvent(prefetchDebugLogger2.mAnalyticsLogger);
            }
        } else if (this.mShouldLog && this.mParams.isPrefetchEnabled()) {
            PrefetchDebugLogger prefetchDebugLogger = (PrefetchDebugLogger) ServiceLocator.getService(1, 25392, this.mController.mInjector);
            PrefetchDebugInfo takeDebugInfo = PrefetchDebugLogger.takeDebugInfo(prefetchDebugLogger, this.mFeedbackId);
            takeDebugInfo.mClientCacheResult = true;
            takeDebugInfo.mLastCommentFetchTime = StringUtil2.formatTimestamp("", ((Clock5) ServiceLocator.getService(0, 17468, prefetchDebugLogger.mInjector)).now());
            takeDebugInfo.logEvent(prefetchDebugLogger.mAnalyticsLogger);
        }
        if (this.mShouldRefresh) {
            // The refresh goes through prefetchFeedback with its own callback and executor,
            // separate from the delivery below.
            PrefetchController.prefetchFeedback(this.mController, this.mParams, this.mFeedbackId, this.mRefreshCallback, this.mViewerContext, this.mCallerContext, this.mRefreshExecutor);
        }
        ResultCallback6 resultCallback62 = this.mDelegateCallback;
        GraphQLResultHolder resultHolder;
        // A miss is still delivered through onSuccess as an empty holder, never through onFailure.
        if (graphQLResult == null) {
            resultHolder = new GraphQLResultHolder(null);
        } else {
            resultHolder = new GraphQLResultHolder(graphQLResult);
        }
        resultCallback62.onSuccess(resultHolder);
    }

    @Override
    public final void onFailure(Throwable t) {
        this.mDelegateCallback.onFailure(t);
    }
}
