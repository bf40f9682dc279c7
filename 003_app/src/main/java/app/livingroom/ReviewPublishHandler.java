package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.composer.protocol.PostReviewParams;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Publishes the review a composer returns. The review server is not here: a review to publish is
 * reported to the caller's callback as failed.
 */
public final class ReviewPublishHandler {

    public final void dispatch(int resultCode, Intent data, String callerName, Optional callback, Optional context) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        PostReviewParams params = (PostReviewParams) data.getParcelableExtra("publishReviewParams");
        if (params == null || !callback.isPresent() || !(callback.get() instanceof FutureCallback)) {
            return;
        }
        ((FutureCallback) callback.get()).onFailure(new IllegalStateException("The review from " + callerName + " could not be published: no review server"));
    }
}
