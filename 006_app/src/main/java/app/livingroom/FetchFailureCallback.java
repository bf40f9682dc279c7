package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * A failed group settings load closes the screen with a message.
 */
public final class FetchFailureCallback implements FutureCallback {
    public final GroupSettingsController controller;

    public FetchFailureCallback(GroupSettingsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable failure) {
        this.controller.callback.onFetchFailed();
    }
}
