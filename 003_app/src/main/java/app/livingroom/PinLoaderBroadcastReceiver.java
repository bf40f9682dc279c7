/*
 * Starts a payment PIN fetch each time the broadcast arrives, unless one is already pending. It
 * stores the future on the fragment and attaches a PinFetchCallback to handle the result.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

public final class PinLoaderBroadcastReceiver implements BroadcastReceiverCallback {
    public final PinSyncFragment pinLoader;

    public PinLoaderBroadcastReceiver(PinSyncFragment pinLoader) {
        this.pinLoader = pinLoader;
    }

    public final void onReceive(Context context, Intent intent, PendingResult2 receiverHandle) {
        PinSyncFragment fragment = this.pinLoader;
        // The pending check prevents parallel fetches: a broadcast that arrives during a fetch is
        // ignored rather than queued.
        if (!FutureHelper.isPending(fragment.pendingFetch)) {
            fragment.pendingFetch = fragment.pinRepository.fetchPin();
            // The callback runs on the fragment's executor and is added after pendingFetch is set,
            // so isPending sees the new fetch at once.
            FutureCallbacks.addCallback(fragment.pendingFetch, new PinFetchCallback(fragment), fragment.executor);
        }
    }
}
