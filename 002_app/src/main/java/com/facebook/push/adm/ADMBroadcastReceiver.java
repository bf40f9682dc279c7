package com.facebook.push.adm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands what Amazon Device Messaging broadcasts to ADMService. */
public class ADMBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(intent).setClass(context, ADMService.class));
    }

    /** The receiver of ADM's message alerts; they go to ADMService like the other broadcasts. */
    public static class MessageAlertReceiver extends ADMBroadcastReceiver {
    }
}
