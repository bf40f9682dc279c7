/*
 * Receives the result of a payment PIN fetch started by PinLoaderBroadcastReceiver. It notifies
 * the loader's sync callback when the fetched PIN has no id, and only logs on failure.
 */
package app.livingroom;

import com.facebook.payments.auth.pin.model.PaymentPin;

public final class PinFetchCallback implements ResultCallback6 {
    public final PinSyncFragment pinLoader;

    public PinFetchCallback(PinSyncFragment pinLoader) {
        this.pinLoader = pinLoader;
    }

    @Override
    public final void onResult(Object obj) {
        // The callback fires only when getPinId is absent. A PIN that does have an id triggers
        // nothing here.
        if (!((PaymentPin) obj).getPinId().isPresent()) {
            PinSyncCallback syncCallback = this.pinLoader.syncCallback;
            // syncCallback may be unset, so the null check prevents a crash when no listener is
            // attached.
            if (syncCallback != null) {
                syncCallback.notifySynced();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.logError(PinSyncFragment.TAG, "Fetch of payment pin failed.");
    }
}
