package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the story read for a notification to the fetch's callback; a notification without a story
 * counts as a failure.
 */
public final class StoryFetchResultCallback implements FutureCallback {
    public final VideoStoryFetcher fetcher;
    public final FutureCallback callback;
    public final String notificationId;

    public StoryFetchResultCallback(VideoStoryFetcher fetcher, FutureCallback callback, String notificationId) {
        this.fetcher = fetcher;
        this.callback = callback;
        this.notificationId = notificationId;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result == null) {
            this.callback.onFailure(new IllegalStateException("No story for notification " + this.notificationId));
            return;
        }
        this.callback.onSuccess(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.callback.onFailure(throwable);
    }
}
