/*
 * Stores the result on the controller before telling its callback, so the callback can already
 * read controller.settings; a failure does nothing here.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Keeps the loaded group settings and shows them.
 */
public final class FetchSuccessCallback implements FutureCallback {
    public final GroupSettingsController controller;

    public FetchSuccessCallback(GroupSettingsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
        this.controller.settings = result;
        this.controller.callback.onSettingsLoaded(result);
    }

    @Override
    public final void onFailure(Throwable failure) {
    }
}
