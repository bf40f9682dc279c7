/*
 * Records the outcome of one adaptive prefetch in the debug logger's per-id map, but only when
 * prefetch is enabled for the params. A non-null result stores the current time and a true result
 * flag. A null result or a thrown failure is stored through recordPrefetchFailure. onFailure also
 * writes an error log line in every case.
 */
package app.livingroom;

public final class FeedbackPrefetchCallback implements ResultCallback6 {
    public final PrefetchController mController;
    public final String mFeedbackId;
    public final PrefetchParams3 mParams;

    public FeedbackPrefetchCallback(PrefetchController controller, String feedbackId, PrefetchParams3 params) {
        this.mController = controller;
        this.mFeedbackId = feedbackId;
        this.mParams = params;
    }

    @Override
    public final void onSuccess(Object graphqlResult) {
        // A null result counts as a failed prefetch, not as a success that carries no data.
        boolean succeeded = graphqlResult != null;
        boolean isPrefetchLoggingEnabled = this.mParams.isPrefetchEnabled();
        if (succeeded) {
            if (isPrefetchLoggingEnabled) {
                PrefetchDebugLogger prefetchDebugLogger = (PrefetchDebugLogger) ServiceLocator.getService(1, 25392, this.mController.mInjector);
                String str = this.mFeedbackId;
                PrefetchDebugInfo debugInfo = (PrefetchDebugInfo) prefetchDebugLogger.mDebugInfoMap.get(str);
                // There is no earlier record for this id, so a fresh one is started and the put
                // below stores it.
                if (debugInfo == null) {
                    debugInfo = new PrefetchDebugInfo();
                }
                // The first argument here is empty, whereas recordPrefetchFailure passes "-" when
                // it stamps a failure.
                debugInfo.mLastPrefetchTime = StringUtil2.formatTimestamp("", ((Clock5) ServiceLocator.getService(0, 17468, prefetchDebugLogger.mInjector)).now());
                debugInfo.mPrefetchResult = true;
                prefetchDebugLogger.mDebugInfoMap.put(str, debugInfo);
                return;
            }
            return;
        }
        if (isPrefetchLoggingEnabled) {
            ((PrefetchDebugLogger) ServiceLocator.getService(1, 25392, this.mController.mInjector)).recordPrefetchFailure(this.mFeedbackId);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        // This is logged for every failure, whether or not prefetch is enabled for the params.
        Logger2.logError("GraphQLPrefetchController", "Prefetch failed for feedback %s", new Object[]{this.mFeedbackId});
        if (this.mParams.isPrefetchEnabled()) {
            ((PrefetchDebugLogger) ServiceLocator.getService(1, 25392, this.mController.mInjector)).recordPrefetchFailure(this.mFeedbackId);
        }
    }
}
