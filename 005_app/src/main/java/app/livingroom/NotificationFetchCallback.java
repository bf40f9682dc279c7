package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;
import com.google.common.util.concurrent.FutureCallback;

/** Plays the video story of the notification read for the full-screen player; a failure closes it with an error. */
public final class NotificationFetchCallback implements FutureCallback {
    public final DeprecatedFullscreenVideoPlayerActivity activity;

    public NotificationFetchCallback(DeprecatedFullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        DeprecatedFullscreenVideoPlayerActivity.handleStory(this.activity, (GraphQLStory) result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        DeprecatedFullscreenVideoPlayerActivity.exitWithError(this.activity);
    }
}
