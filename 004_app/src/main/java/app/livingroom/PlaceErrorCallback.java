/*
 * A future callback that does nothing on success and, on any failure, shows a toast built from a
 * fixed integer id through the Toaster it was given.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class PlaceErrorCallback implements FutureCallback {
    public final Toaster queue;

    public PlaceErrorCallback(Toaster queue) {
        this.queue = queue;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        ToastMessage toast = new ToastMessage(2131821508);
        this.queue.show(toast);
    }
}
