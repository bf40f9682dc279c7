package app.livingroom;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.google.common.util.concurrent.FutureCallback;

/** Once the feedback screen is created and its view inflated, its view is set up. */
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
    }

    @Override
    public final void onFailure(Throwable t) {
        Log.e("FeedbackController", "Creating the feedback view failed", t);
    }
}
