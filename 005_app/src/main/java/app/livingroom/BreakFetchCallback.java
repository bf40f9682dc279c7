/*
 * Handles the result of one ad break's query future. onSuccess and onFailure each set that break's
 * fetch state in the shared state machine, then log the outcome through the tracker. The query
 * time logged is measured on the state machine's clock. A response that carries data also raises
 * the tracker's count of ads for the video, under a lock on that count map.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Ends one ad break fetch: the break's fetch state leaves FETCHING, and the outcome is logged with
 * the time the query took.
 */
public final class BreakFetchCallback implements FutureCallback {
    public final CommercialBreakInfoTracker tracker;
    public final ListenableFuture future;
    public final AdBreakStateMachine2 state;
    public final int adBreakIndex;
    public final String videoId;
    public final AdBreakType videoAdType;
    /** When the fetch started, in the clock's milliseconds. */
    public final long startTimeMs;
    public final AdFetchListener sponsorData;
    public final AdGatekeeper config;

    public BreakFetchCallback(CommercialBreakInfoTracker tracker, ListenableFuture future, AdBreakStateMachine2 state, int adBreakIndex, String videoId, AdBreakType videoAdType, long startTimeMs, AdFetchListener sponsorData, AdGatekeeper config) {
        this.tracker = tracker;
        this.future = future;
        this.state = state;
        this.adBreakIndex = adBreakIndex;
        this.videoId = videoId;
        this.videoAdType = videoAdType;
        this.startTimeMs = startTimeMs;
        this.sponsorData = sponsorData;
        this.config = config;
    }

    /** A result without data is a break with no ad. */
    @Override
    public final void onSuccess(Object result) {
        // Anything that is not a GraphQLResult counts as empty, including a null result, since
        // instanceof is false for null; so does a result whose mState is null.
        boolean isEmpty = !(result instanceof GraphQLResult) || ((GraphQLResult) result).mState == null;
        // A result with data resets the fetch state to NONE, and an empty one marks it
        // RETURNED_NO_AD.
        this.state.updateFetchState(this.adBreakIndex, isEmpty ? AdFetchState.RETURNED_NO_AD : AdFetchState.NONE);
        if (!isEmpty) {
            synchronized (this.tracker.adCountsByVideoId) {
                // A video's first filled break stores 1, and a stored 2 becomes 3. The read and
                // the write sit under the same lock, so two callbacks for one video cannot lose an
                // increment.
                Integer count = (Integer) this.tracker.adCountsByVideoId.get(this.videoId);
                this.tracker.adCountsByVideoId.put(this.videoId, count == null ? 1 : count + 1);
            }
        }
        log(true, isEmpty);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A failed query is recorded just like an empty answer, so the break is treated as having
        // no ad.
        this.state.updateFetchState(this.adBreakIndex, AdFetchState.RETURNED_NO_AD);
        log(false, true);
    }

    private void log(boolean isSuccessful, boolean isEmpty) {
        // For example, a start of 10000 and a clock reading of 10350 give 350 ms; this only holds
        // if startTimeMs was read from the same clock.
        long queryTimeMs = this.state.clock.now() - this.startTimeMs;
        // The last argument is false on every path, whether the query succeeded, failed or came
        // back empty.
        CommercialBreakInfoTracker.logVideoFetchResult(this.tracker, this.videoId, isSuccessful, this.videoAdType, isEmpty, this.adBreakIndex, String.valueOf(this.state.getPlacement()), this.state.clientToken, queryTimeMs, false);
    }
}
