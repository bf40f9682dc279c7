package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** Handles a broadcast for one action of a receiver that dispatches by action. */
public interface BroadcastReceiverCallback {
    void onReceive(Context context, Intent intent, PendingResult2 pendingResult);
}
