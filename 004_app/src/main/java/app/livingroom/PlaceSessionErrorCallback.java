/*
 * A future callback that ignores success. On any failure it shows a toast built from a fixed
 * integer id through PlaceSessionTertiary's errorReporter.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class PlaceSessionErrorCallback implements FutureCallback {
    public final PlaceSessionTertiary session;

    public PlaceSessionErrorCallback(PlaceSessionTertiary session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        ToastMessage toast = new ToastMessage(2131822566);
        this.session.errorReporter.show(toast);
    }
}
