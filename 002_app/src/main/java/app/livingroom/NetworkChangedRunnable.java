/*
 * Runs on the executor after NetworkChangeReceiver. It always calls FbNetworkManager.A04 with
 * false, and calls A03 only when the broadcast was not the initial sticky one and its action
 * equals string table entry 2.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.common.network.FbNetworkManager;

public final class NetworkChangedRunnable implements Runnable {
    public final NetworkChangeReceiver receiver;

    public final boolean initialSticky;

    public final Intent intent;

    public NetworkChangedRunnable(final NetworkChangeReceiver networkChangedActionReceiver, final boolean initialSticky, final Intent intent) {
        this.receiver = networkChangedActionReceiver;
        this.initialSticky = initialSticky;
        this.intent = intent;
    }

    @Override
    public final void run() {
        FbNetworkManager.A04(this.receiver.networkManager, false);
        if (!this.initialSticky && StringTable.constString(2).equals(this.intent.getAction())) {
            FbNetworkManager.A03(this.receiver.networkManager);
        }
    }
}
