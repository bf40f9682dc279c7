package app.livingroom;

import android.content.Intent;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands an activity result to the feedback screen once its views are made: the place
 * recommendations the result carries go to the comment composer, as the in-feed composer does.
 */
public final class FeedbackActivityResultCallback implements FutureCallback<Object> {
    public final FeedbackController controller;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public FeedbackActivityResultCallback(FeedbackController controller, int requestCode, int resultCode, Intent data) {
        this.controller = controller;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void onSuccess(Object result) {
        CommentComposerView composerView = this.controller.commentComposerView;
        if (composerView != null) {
            composerView.setPlaceRecommendations(PlaceRecommendationParser.parse(this.data));
        }
    }

    /** The views were not made, so there is no composer to take the result. */
    @Override
    public void onFailure(Throwable t) {
    }
}
