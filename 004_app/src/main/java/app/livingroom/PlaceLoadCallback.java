/*
 * A future callback that ignores success. On failure it looks up a fixed string through the
 * owner's context and shows it as a toast through the owner's bannerController.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class PlaceLoadCallback implements FutureCallback {
    public final PlaceLoadOwner owner;

    public PlaceLoadCallback(PlaceLoadOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        ToastMessage toast = new ToastMessage(this.owner.context.getString(2131831330));
        this.owner.bannerController.show(toast);
    }
}
