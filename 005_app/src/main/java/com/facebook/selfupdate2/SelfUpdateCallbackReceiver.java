package com.facebook.selfupdate2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the self-update alarms. The download reminder opens the update screen, which offers the
 * download again.
 */
public class SelfUpdateCallbackReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("action_show_download_reminder".equals(intent.getAction())) {
            Intent updateIntent = new Intent(context, SelfUpdateActivity.class);
            updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            updateIntent.putExtra("update_referrer", "download_reminder");
            context.startActivity(updateIntent);
        }
    }
}
