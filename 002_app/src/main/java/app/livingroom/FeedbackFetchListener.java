/*
 * Routes finished feedback fetch results to the owning FeedbackController, split into a cache
 * branch (source 1) and a network branch (source 2). onResultPosted moves the work onto the sink's
 * handler through a runnable, while onResult handles the result on the calling thread. On success,
 * each branch updates the FeedbackCacheLogger, the FeedbackViewLogger, the CommentCacheLogger and
 * the controller's perf logger before binding the feedback. Null results and results not in state
 * 2 are ignored. A state-2 result from any other source throws.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Summary;

public final class FeedbackFetchListener implements FetchCallback4 {
    /**
     * Supplies both the fragment that receives results and the handler used by onResultPosted.
     */
    public final FeedbackResultSink mListenerRef;

    public static void handleResult(FeedbackFetchListener feedbackFetchListener, FeedbackFetchResult feedbackFetchResult) {
        if (feedbackFetchResult == null) {
            return;
        }
        int state = ((BasePagedState) feedbackFetchResult).state;
        if (2 != state) {
            return;
        }
        // An error alone selects the failure branch, whatever items the result carries.
        boolean hasError = ((BasePagedState) feedbackFetchResult).error != null;
        FeedbackResultSink feedbackResultSink = feedbackFetchListener.mListenerRef;
        if (hasError) {
            switch (feedbackFetchResult.source) {
                // A cache failure is recorded only while the fragment is still added. The cache
                // logger, if not finished, gets both an ON_CACHE_FAIL point and a
                // cached_exception_name annotation, each built from exception.toString().
                case 1: {
                    FeedbackController feedbackFragment = feedbackResultSink.fragment;
                    Throwable exception = feedbackFetchResult.exception;
                    if (((BaseFragment) feedbackFragment).isAdded()) {
                        feedbackFragment.feedbackPerfLogger.onCacheError(exception);
                        FeedbackCacheLogger feedbackCacheLogger = (FeedbackCacheLogger) ServiceLocator.get(16, 25254, feedbackFragment.injector);
                        if (!feedbackCacheLogger.finished) {
                            String failure = exception.toString();
                            if (!feedbackCacheLogger.finished) {
                                PerformanceMarker markerAnnotation = feedbackCacheLogger.marker;
                                if (markerAnnotation != null) {
                                    markerAnnotation.markPoint("ON_CACHE_FAIL", failure);
                                }
                            }
                            String exceptionName = exception.toString();
                            if (!feedbackCacheLogger.finished) {
                                PerformanceMarker markerAnnotation = feedbackCacheLogger.marker;
                                if (markerAnnotation != null) {
                                    markerAnnotation.annotate("cached_exception_name", exceptionName);
                                }
                            }
                        }
                    }
                    return;
                }
                // A network failure is handed straight to the fragment, with no logger bookkeeping
                // in this listener.
                case 2:
                    feedbackResultSink.fragment.onFetchError(feedbackFetchResult.exception);
                    return;
                // An unknown source leaves the switch and reaches the IllegalStateException at the
                // end.
                default:
                    break;
            }
        } else {
            switch (feedbackFetchResult.source) {
                case 1: {
                    // The cached response age is applied only when both the feedback and its
                    // summary are present.
                    GraphQLFeedback graphQLFeedback = (GraphQLFeedback) ((BasePagedState) feedbackFetchResult).items;
                    if (graphQLFeedback != null) {
                        Summary summary = feedbackFetchResult.summary;
                        if (summary != null) {
                            FeedbackAgeHelper.applyCacheAge(graphQLFeedback, summary.cachedResponseAge);
                        }
                    }
                    FeedbackController feedbackFragment2 = feedbackResultSink.fragment;
                    // Cached feedback without a getCanViewerComment value is skipped entirely:
                    // nothing is logged, bound or shown.
                    if (graphQLFeedback != null && graphQLFeedback.getCanViewerComment() != null) {
                        FeedbackCacheLogger feedbackCacheLogger2 = (FeedbackCacheLogger) ServiceLocator.get(16, 25254, feedbackFragment2.injector);
                        if (!feedbackCacheLogger2.finished) {
                            // The cache logger records the feedback, the event and the comment and
                            // reaction counts only while it is not finished.
                            feedbackCacheLogger2.cachedFeedback = graphQLFeedback;
                            FeedbackCacheLogger.markEvent(feedbackCacheLogger2, "ON_CACHE_SUCCESS");
                            FeedbackCacheLogger.logCounts(feedbackCacheLogger2, StoryFeedbackHelper.getCommentCount(graphQLFeedback), StoryFeedbackHelper.getReactionCount(graphQLFeedback));
                        }
                        // On threaded feedback, the view logger stores the cached feedback only
                        // when it has an open marker.
                        if (FeedbackController.isThreadedFeedback(feedbackFragment2)) {
                            FeedbackViewLogger feedbackViewLogger2 = (FeedbackViewLogger) ServiceLocator.get(17, 25258, feedbackFragment2.injector);
                            PerformanceMarker markerAnnotation = feedbackViewLogger2.marker;
                            if (markerAnnotation != null) {
                                feedbackViewLogger2.cachedFeedback = graphQLFeedback;
                                markerAnnotation.markPoint("ON_CACHE_SUCCESS");
                            }
                        }
                        feedbackFragment2.feedbackPerfLogger.onCacheFeedbackLoaded(graphQLFeedback);
                        if (FeedbackController.isThreadedPermalink(feedbackFragment2)) {
                            ((CommentCacheLogger) ServiceLocator.get(38, 25252, feedbackFragment2.injector)).onCachedComment(null, 0L);
                        }
                        // The feedback is stored on the fragment only when shouldBindFeedback
                        // allows it. It is applied, and the loading indicator hidden, only once
                        // the view exists; otherwise the stored feedback simply waits on the
                        // fragment.
                        if (FeedbackController.shouldBindFeedback(feedbackFragment2, graphQLFeedback)) {
                            feedbackFragment2.feedback = graphQLFeedback;
                            if (feedbackFragment2.viewCreated) {
                                FeedbackController.applyFeedback(feedbackFragment2, graphQLFeedback, VisibilityState2.FROM_CACHE);
                                feedbackFragment2.loadingStateController.hide();
                            }
                        }
                        // Runs whether or not the feedback was bound.
                        FeedbackController.maybeShowComposerWithKeyboardInternal(feedbackFragment2);
                        return;
                    }
                    return;
                }
                case 2: {
                    FeedbackController feedbackFragment = feedbackResultSink.fragment;
                    GraphQLFeedback feedback = (GraphQLFeedback) ((BasePagedState) feedbackFetchResult).items;
                    Summary summary = feedbackFetchResult.summary;
                    FeedbackCacheLogger feedbackCacheLogger = (FeedbackCacheLogger) ServiceLocator.get(16, 25254, feedbackFragment.injector);
                    if (!feedbackCacheLogger.finished) {
                        feedbackCacheLogger.networkSummary = summary;
                        FeedbackCacheLogger.markEvent(feedbackCacheLogger, "ON_NETWORK_SUCCESS");
                        FeedbackCacheLogger.logCounts(feedbackCacheLogger, StoryFeedbackHelper.getCommentCount(feedback), StoryFeedbackHelper.getReactionCount(feedback));
                    }
                    // The comment passed is null, but the summary is still stored by
                    // onNetworkComment as networkSummary.
                    if (FeedbackController.isThreadedPermalink(feedbackFragment)) {
                        ((CommentCacheLogger) ServiceLocator.get(38, 25252, feedbackFragment.injector)).onNetworkComment(null, summary);
                    }
                    if (FeedbackController.isThreadedFeedback(feedbackFragment)) {
                        FeedbackViewLogger feedbackViewLogger = (FeedbackViewLogger) ServiceLocator.get(17, 25258, feedbackFragment.injector);
                        if (!feedbackViewLogger.finished) {
                            feedbackViewLogger.networkSummary = summary;
                            PerformanceMarker markerAnnotation = feedbackViewLogger.marker;
                            if (markerAnnotation != null) {
                                markerAnnotation.markPoint("ON_NETWORK_SUCCESS");
                            }
                        }
                    }
                    // The perf logger records the summary and feedback and reports them as
                    // FROM_NETWORK before the fragment binds the data.
                    FeedbackDataHolder feedbackDataHolder = feedbackFragment.feedbackPerfLogger;
                    feedbackDataHolder.networkSummary = summary;
                    feedbackDataHolder.networkFeedback = feedback;
                    feedbackDataHolder.ttrcMarker.markPoint("FETCH_FEEDBACK_FROM_NETWORK_SUCCESS");
                    feedbackDataHolder.reportFeedback(feedbackDataHolder.networkFeedback, VisibilityState2.FROM_NETWORK);
                    // Network feedback is always bound, unlike the cache branch, which first
                    // checks shouldBindFeedback.
                    FeedbackController.bindFeedback(feedbackFragment, feedback);
                    return;
                }
                default:
                    break;
            }
        }
        // Reached only by a state-2 result from an unrecognised source, so the state in the
        // message is always 2.
        throw new IllegalStateException(StringUtil2.concat("This method only handles idle fetch state, but is given ", state));
    }

    @Override
    public final void onResult(Object obj) {
        handleResult(this, (FeedbackFetchResult) obj);
    }

    public FeedbackFetchListener(FeedbackResultSink feedbackResultSink) {
        this.mListenerRef = feedbackResultSink;
    }

    @Override
    public final void onResultPosted(Object obj) {
        FeedbackFetchResult feedbackFetchResult = (FeedbackFetchResult) obj;
        this.mListenerRef.handler.post(new FeedbackFetchResultRunnable(this, feedbackFetchResult));
    }
}
