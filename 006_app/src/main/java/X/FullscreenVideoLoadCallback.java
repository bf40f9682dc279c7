package X;

import com.facebook.graphql.model.GraphQLStory;

import com.facebook.video.activity.FullscreenVideoPlayerActivity;

/** The loaded video plays in the fullscreen player; a failed load shows the error and closes. */
public final class FullscreenVideoLoadCallback implements VideoLoadCallback {
    public final FullscreenVideoPlayerActivity activity;

    public FullscreenVideoLoadCallback(FullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(GraphQLStory story) {
        FullscreenVideoPlayerActivity.startPlayback(this.activity, FullscreenVideoPlayerActivity.buildPlayerParams(this.activity));
    }

    @Override
    public final void onFailed(Throwable error) {
        FullscreenVideoPlayerActivity.showErrorAndFinish(this.activity);
    }
}
