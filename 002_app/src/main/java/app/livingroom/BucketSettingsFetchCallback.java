/*
 * Receives the outcome of the fetch that BucketSettingsFetchTask submits and passes it to that
 * task's ResultCallback6: a result list goes to onSuccess and a failure goes to onFailure.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * Handle a fetched bucket list.
 */
public final class BucketSettingsFetchCallback extends FailureHandler {

    public final BucketSettingsFetchTask task;

    public BucketSettingsFetchCallback(BucketSettingsFetchTask task) {
        this.task = task;
    }

    @Override
    public final void onResult(Object obj) {
        @SuppressWarnings("unchecked")
        List<GSTModelShape1S0000000> results = (List<GSTModelShape1S0000000>) obj;
        // A null result is dropped, so for that outcome neither onSuccess nor onFailure is called.
        if (results != null) {
            this.task.callback.onSuccess(results);
        }
    }

    @Override
    public final void handleFailure(Throwable error) {
        this.task.callback.onFailure(error);
    }
}
