package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hears who watches the live video and shows them on its interaction view. */
public final class ViewerFetchCallback implements FutureCallback {
    public final FacecastInteractionController controller;
    public final FacecastInteractionView view;

    public ViewerFetchCallback(FacecastInteractionController controller, FacecastInteractionView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object result) {
        this.view.invalidate();
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
