/*
 * A future callback that ignores success. On any failure it shows an "Error removing Place" toast
 * through the errorReporter of a PlaceRemovalSession.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class RemovePlaceErrorCallback implements FutureCallback {
    public final PlaceRemovalSession session;

    public RemovePlaceErrorCallback(PlaceRemovalSession session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        ToastMessage toast = new ToastMessage("Error removing Place");
        this.session.errorReporter.show(toast);
    }
}
