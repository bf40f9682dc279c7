/*
 * A Guava future callback that ignores success and, on any failure, shows an "Error adding Place
 * to Map" toast through the session's errorReporter.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class AddPlaceErrorCallback implements FutureCallback {
    public final AddPlaceToMapSession session;

    public AddPlaceErrorCallback(AddPlaceToMapSession session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        // The throwable is not inspected, so every failure shows the same fixed text.
        ToastMessage toast = new ToastMessage("Error adding Place to Map");
        this.session.errorReporter.show(toast);
    }
}
