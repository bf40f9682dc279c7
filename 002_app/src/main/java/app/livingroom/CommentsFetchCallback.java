package app.livingroom;

import android.view.View;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends a load of the video's comments: the loader goes, the comments' list shows again, and the
 * result is kept on the controller for the next render. A failed load only hides the loader.
 */
public class CommentsFetchCallback implements FutureCallback<Object> {
    public final FacecastInteractionController controller;
    public final FacecastInteractionView view;

    public CommentsFetchCallback(FacecastInteractionController controller, FacecastInteractionView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onSuccess(Object result) {
        this.controller.cachedData = result;
        this.controller.pendingLoadFuture = null;
        ((View) this.view.loaderStub.getView()).setVisibility(View.GONE);
        ((View) this.view.lithoStub.getView()).setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Throwable t) {
        this.controller.pendingLoadFuture = null;
        ((View) this.view.loaderStub.getView()).setVisibility(View.GONE);
    }
}
