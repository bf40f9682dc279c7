package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Once the fragment's background creation ends, either way, its feedback state is released. */
public class DestroyCallback implements FutureCallback<Object> {
    public final FeedbackController feedbackController;

    public DestroyCallback(FeedbackController feedbackController) {
        this.feedbackController = feedbackController;
    }

    @Override
    public void onSuccess(Object result) {
        FeedbackController.releaseFeedbackState(this.feedbackController);
    }

    @Override
    public void onFailure(Throwable t) {
        FeedbackController.releaseFeedbackState(this.feedbackController);
    }
}
