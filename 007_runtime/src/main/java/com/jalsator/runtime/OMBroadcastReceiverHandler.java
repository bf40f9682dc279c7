package com.jalsator.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcasts of one action once registered with OMBroadcastReceiverRegistry.
 */
public abstract class OMBroadcastReceiverHandler {
    public abstract void onReceive(BroadcastReceiver broadcastReceiver, Context intentContext,
                                   Intent intent);
}
