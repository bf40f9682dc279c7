package app.livingroom;

import com.facebook.goodwill.ar.GoodwillArLoadingActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the AR loading screen's query: the result gives the URL to leave for, which opens once the
 * effect is fetched too; a failure is logged.
 */
public final class ArLoadingCallback implements FutureCallback {
    public final GoodwillArLoadingActivity activity;

    public ArLoadingCallback(GoodwillArLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        GoodwillArLoadingActivity.logLoadingEvent(this.activity, "query_success");
        this.activity.mUiHelper.onQueryResult(result);
        GoodwillArLoadingActivity.openResultUrlIfReady(this.activity);
    }

    @Override
    public void onFailure(Throwable error) {
        GoodwillArLoadingActivity.logLoadingEvent(this.activity, "query_failure");
    }
}
