package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

// Original class: FetchFeedbackDataHelper

/**
 * Hands each feedback fetch result to its callback: the feedback on success, the error when the
 * fetch failed.
 */
public final class FetchFeedbackHelper {
    public final FutureCallback callback;

    public FetchFeedbackHelper(FutureCallback callback) {
        this.callback = callback;
    }

    public static void handleFetchResult(FetchFeedbackHelper helper, FeedbackResult result) {
        if (result.error != null) {
            helper.callback.onFailure(result.error);
        } else {
            helper.callback.onSuccess(result.feedback);
        }
    }
}
