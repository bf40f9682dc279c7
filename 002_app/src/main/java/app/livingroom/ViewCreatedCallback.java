package app.livingroom;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.google.common.util.concurrent.FutureCallback;
import java.util.List;

/**
 * Once the feedback screen is created and its view inflated, its view is set up on the main
 * thread: the comments list and the composer that the inflation made go into the shell, the
 * comments list made by the load is its comments helper, and onViewReady binds the feedback that
 * came before the view. A failure is logged and shown in the comments list in place of its spinner.
 */
public final class ViewCreatedCallback implements FutureCallback {
    public final FeedbackController controller;
    public final View view;
    public final Bundle savedState;

    public ViewCreatedCallback(FeedbackController controller, View view, Bundle savedState) {
        this.controller = controller;
        this.view = view;
        this.savedState = savedState;
    }

    @Override
    public final void onSuccess(Object result) {
        FeedbackCacheLogger.markEvent((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.controller.injector), "BACKGROUND_CREATE_END");
        ((MainThreadExecutor) ServiceLocator.getInstance(10, 17994, this.controller.injector)).post(() -> {
            if (!this.controller.viewDestroyed && !this.controller.isDestroyed.get()) {
                this.controller.commentsListView.addView((View) ((List) result).get(1), -1, -1);
                this.controller.addComposerView(this.controller.commentComposerView.getSelfAsView());
                this.controller.commentsHelper = this.controller.feedbackPresenter;
                FeedbackController.onViewReady(this.controller, this.view, this.savedState);
            }
        });
    }

    @Override
    public final void onFailure(Throwable t) {
        Log.e("FeedbackController", "Creating the feedback view failed", t);
        ((MainThreadExecutor) ServiceLocator.getInstance(10, 17994, this.controller.injector)).post(() -> {
            if (!this.controller.viewDestroyed && !this.controller.isDestroyed.get()) {
                LoadingIndicatorStateBuilder builder = new LoadingIndicatorStateBuilder();
                builder.mode = 1;
                builder.title = this.controller.commentsListView.getResources().getString(2131825206);
                this.controller.commentsListView.showFromState(builder.build(), null);
            }
        });
    }
}
