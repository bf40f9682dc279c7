package com.jalsator.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The runtime's manifest receiver, e.g. for media button PendingIntents: passes every broadcast
 * on to OMBroadcastReceiverRegistry.
 */
public class OMBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        OMBroadcastReceiverRegistry.onReceive(this, context, intent);
    }
}
