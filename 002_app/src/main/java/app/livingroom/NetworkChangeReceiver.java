/*
 * Handles a connectivity broadcast for FbNetworkManager. It compares the broadcast's inetCondition
 * with the stored NetworkState and records when a nonzero condition began. It replaces the stored
 * state and notifies A0C only when the details, condition or connection type differ. It
 * rebroadcasts the condition when it changed, then queues a NetworkChangedRunnable on an executor.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.common.network.FbNetworkManager;
import com.google.common.base.Objects;

import java.util.concurrent.ExecutorService;

/**
 * Receives connectivity broadcasts and determines if network conditions have
 * changed as a result.
 */
public final class NetworkChangeReceiver implements BroadcastReceiverCallback {
    public final FbNetworkManager networkManager;

    public NetworkChangeReceiver(final FbNetworkManager fbNetworkManager) {
        this.networkManager = fbNetworkManager;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent, final PendingResult2 pendingResult) {
        final NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        // -1 when the extra is absent.
        final int serverConnectivityStatus = intent.getIntExtra("inetCondition", -1);
        // With no stored state, the condition counts as changed, so the first broadcast is always
        // rebroadcast.
        boolean conditionChanged = true;
        if (this.networkManager.A02 != null) {
            if (serverConnectivityStatus == this.networkManager.A02.inetCondition) {
                conditionChanged = false;
            }
        }
        // Read here and handed to the runnable, which has no access to the pending result.
        boolean initialSticky = pendingResult.isInitialStickyBroadcast();
        // A0J holds the clock time when a nonzero condition was first seen and is reset to 0 by a
        // zero condition, so a run of nonzero broadcasts keeps the earliest time.
        if (serverConnectivityStatus == 0) {
            this.networkManager.A0J = 0;
        } else if (this.networkManager.A0J == 0) {
            this.networkManager.A0J = ((Clock4) ServiceLocator.getLocal(4, 10, this.networkManager.A04)).now();
        }
        NetworkState networkState = new NetworkState(networkInfo, serverConnectivityStatus, (ConnectivityManager) ServiceLocator.getGlobal(25854, this.networkManager.A04));
        NetworkState previousState = this.networkManager.A02;
        // The state counts as new unless the details, inetCondition and connection type all match
        // the stored state; Objects.equal treats two nulls as equal.
        if (!(previousState != null
                && Objects.equal(networkState.networkDetails, previousState.networkDetails)
                && networkState.inetCondition == previousState.inetCondition
                && networkState.connectionType == previousState.connectionType)) {
            this.networkManager.A02 = networkState;
            this.networkManager.A0C.A04(networkState);
        }
        if (conditionChanged) {
            ((BroadcastRegistrarFactory) ServiceLocator.getLocal(6, 17887, this.networkManager.A04)).sendBroadcast(new Intent(StringTable.constString(299)).putExtra("INET_CONDITION", serverConnectivityStatus));
        }
        ((ExecutorService) ServiceLocator.getLocal(11, 33947, this.networkManager.A04)).execute(new NetworkChangedRunnable(this, initialSticky, intent));
    }
}
