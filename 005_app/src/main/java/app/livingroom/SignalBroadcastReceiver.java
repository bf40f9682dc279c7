/*
 * Broadcast callback that updates a ConnectionQualityObserver from an intent's extras. An
 * experiment boolean decides whether the quality comes from the observer's own
 * getConnectionQuality or from a ConnectionQuality extra. The connected flag is read from the
 * extras on every path.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class SignalBroadcastReceiver implements BroadcastReceiverCallback {

    public final ConnectionQualityObserver signals;

    public SignalBroadcastReceiver(ConnectionQualityObserver signals) {
        this.signals = signals;
    }

    @Override
    public void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        Bundle bundle = intent.getExtras();

        boolean getConnectionQualityFromCache = ((ExperimentConfig) ServiceLocator.get(3, 26094, signals.mInjectorProvider)).getBoolean(282209419068596L, 17);
        if (getConnectionQualityFromCache) {
            ConnectionQualityObserver.setConnectionQuality(signals, ConnectionQualityObserver.getConnectionQuality(signals));
        } else {
            // Bundle.get returns null for a missing key, so an absent extra sets the quality to
            // null.
            ConnectionQualityObserver.setConnectionQuality(signals, (ConnectionQuality)bundle.get(ConstantStrings.getString(451)));
        }

        // getBoolean gives false when the extra is absent.
        ConnectionQualityObserver.setConnected(signals,bundle.getBoolean(ConstantStrings.getString(452)));
    }
}
