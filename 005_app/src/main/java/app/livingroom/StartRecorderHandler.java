package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.screenrecorder.ScreenRecorderActivity;

/**
 * The broadcast a game sends to record its screen: opens the screen recorder with the game's
 * extras, which carry its token, application id and name.
 */
public final class StartRecorderHandler implements BroadcastReceiverCallback {
    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        Intent launch = new Intent(context, ScreenRecorderActivity.class);
        if (intent.getExtras() != null) {
            launch.putExtras(intent.getExtras());
        }
        IntentLauncher.launch(launch, context);
    }
}
