package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;

/**
 * Sends the requests of the location settings review: the dialog the server lays
 * out for it, and the change the viewer agrees to.
 */
public final class ReviewOptInController {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final OptInHelper service;

    public ReviewOptInController(OptInHelper service) {
        this.service = service;
    }

    /** The callback gets the dialog's model, on the main thread. */
    public final void fetchTemplate(FailureHandler callback) {
        GraphQLQuery2 query = new GraphQLQuery2(ReviewOptInController.class, "location_settings_review_template", "LocationSettingsReviewTemplateQuery");
        FutureCallbacks.addCallback(service.graphQLExecutor.execute(GraphQLRequest.create(query)), callback, MAIN::post);
    }

    /** Confirms the reviewed location settings; blocks until the server answers. True when made. */
    public final boolean optIn() throws Exception {
        GraphQLQuery2 mutation = new GraphQLQuery2(ReviewOptInController.class, "location_settings_review", "LocationSettingsReviewMutation");
        mutation.parameters.put("enabled", true);
        return Futures.getChecked(service.graphQLExecutor.execute(GraphQLRequest.create(mutation)), Exception.class) != null;
    }
}
