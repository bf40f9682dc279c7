package app.livingroom;

import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;

/** Plays the video fetched by id in the full-screen player; no video or a failure closes it with an error. */
public final class VideoIdFetchCallback implements ResultCallback6 {
    public final DeprecatedFullscreenVideoPlayerActivity activity;

    public VideoIdFetchCallback(DeprecatedFullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result instanceof GraphQLVideo) {
            DeprecatedFullscreenVideoPlayerActivity.handleVideo(this.activity, (GraphQLVideo) result);
        } else {
            DeprecatedFullscreenVideoPlayerActivity.exitWithError(this.activity);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        DeprecatedFullscreenVideoPlayerActivity.exitWithError(this.activity);
    }
}
