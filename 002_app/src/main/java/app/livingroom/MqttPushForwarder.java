/*
 * Forwards a received broadcast to MqttPushHelperService by copying the intent, pointing the copy
 * at that service class and starting it through IntentLauncher.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.push.mqtt.service.MqttPushHelperService;

public final class MqttPushForwarder implements BroadcastReceiverCallback {
    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        // Copying leaves the caller's intent unmodified; pendingResult is not used.
        Intent starter = new Intent(intent);
        starter.setClass(context, MqttPushHelperService.class);
        IntentLauncher.startService(starter, context);
    }
}
