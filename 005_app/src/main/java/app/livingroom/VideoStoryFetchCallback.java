package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;
import com.google.common.util.concurrent.FutureCallback;

/** Plays the story fetched for a video id in the full-screen player; a failure closes it with an error. */
public final class VideoStoryFetchCallback implements FutureCallback {
    public final DeprecatedFullscreenVideoPlayerActivity activity;
    public final String videoId;

    public VideoStoryFetchCallback(DeprecatedFullscreenVideoPlayerActivity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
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
