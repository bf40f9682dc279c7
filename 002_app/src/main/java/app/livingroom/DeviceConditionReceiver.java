/*
 * Turns each connectivity broadcast into a connectivity state on the shared DeviceConditionHelper.
 * It stores state 2 when the attached network info reports a connection and state 1 otherwise.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.BadParcelableException;

/**
 * Updates the device connectivity state from connectivity broadcasts.
 */
public final class DeviceConditionReceiver implements BroadcastReceiverCallback {
    public final DeviceConditionHelper helper;

    public DeviceConditionReceiver(final DeviceConditionHelper deviceConditionHelper) {
        this.helper = deviceConditionHelper;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent, final PendingResult2 pendingResult) {
        NetworkInfo networkInfo = null;
        try {
            networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        } catch (BadParcelableException e) {
            // If the extra cannot be unparcelled, state 2 is stored, the same value as connected,
            // and the error is soft-reported before returning.
            DeviceConditionHelper.setConnectivityState(this.helper, 2);
            this.helper.errorReporter.softReport("DeviceConditionHelper", e);
            return;
        }
        // A missing networkInfo extra counts as not connected, so state 1 is stored.
        if (networkInfo != null && networkInfo.isConnected()) {
            DeviceConditionHelper.setConnectivityState(this.helper, 2);
        } else {
            DeviceConditionHelper.setConnectivityState(this.helper, 1);
        }
    }
}
