/*
 * Uses the issuing method's clock, error reporter, model builder and component helper. The three
 * ids passed in are written onto the model the method builds, and the helper may still reject that
 * model.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Turns the answer to a FetchBoostedComponentDataMethod query into a data model for the
 * BoostResultCallback: it stamps the fetch's end time and posts the timer on the state holder, then
 * ends in exactly one onSuccess or onError.
 */
public final class BoostDataFetchCallback implements ResultCallback {
    public final FetchBoostedComponentDataMethod method;
    public final FetchTimer timer;
    public final BoostedComponentStateHolder stateHolder;
    public final BoostResultCallback resultCallback;
    public final String storyId;
    public final String resultPostId;
    public final String boostProductSpecId;

    public BoostDataFetchCallback(FetchBoostedComponentDataMethod method, FetchTimer timer, BoostedComponentStateHolder stateHolder, BoostResultCallback resultCallback, String storyId, String resultPostId, String boostProductSpecId) {
        this.method = method;
        this.timer = timer;
        this.stateHolder = stateHolder;
        this.resultCallback = resultCallback;
        this.storyId = storyId;
        this.resultPostId = resultPostId;
        this.boostProductSpecId = boostProductSpecId;
    }

    /**
     * Runs first in both outcomes, so the fetch is timed and posted before the result callback
     * sees anything. With no state holder the end time is still stamped but not posted.
     */
    private void stampEnd() {
        this.timer.endTime = this.method.clock.now();
        if (this.stateHolder != null) {
            this.stateHolder.post(this.timer);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        stampEnd();
        // The failure is reported before the result callback gets the throwable with a null second
        // argument.
        this.method.errorReporter.report(th);
        this.resultCallback.onError(th, null);
    }

    @Override
    public final void onSuccess(Object obj) {
        stampEnd();
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        GSTModelShape1S0000000 story;
        AdInterfacesBoostedComponentDataModel dataModel;
        // A null result, value or data model ends in onError with a null throwable.
        if (graphQLResult == null || (story = (GSTModelShape1S0000000) ((ResultBase) (Object) graphQLResult).value) == null
                || (dataModel = this.method.createDataModel(story, this.storyId)) == null) {
            this.resultCallback.onError(null, null);
            return;
        }
        // These assignments replace any ids createDataModel set. For example, primaryId becomes
        // storyId even though storyId was already passed to it.
        dataModel.primaryId = this.storyId;
        dataModel.secondaryId = this.resultPostId;
        dataModel.tertiaryId = this.boostProductSpecId;
        // A null from processModel ends in onError(null, null), the same as an empty query result.
        AdInterfacesBoostedComponentDataModel processed = this.method.boostedComponentHelper.processModel(dataModel);
        if (processed == null) {
            this.resultCallback.onError(null, null);
            return;
        }
        this.resultCallback.onSuccess(processed);
    }
}
