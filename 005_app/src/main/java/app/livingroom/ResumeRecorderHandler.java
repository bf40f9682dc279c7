package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.screenrecorder.ScreenRecorderService;

/**
 * The broadcast that resumes the screen recording: handed on to the recorder service.
 */
public final class ResumeRecorderHandler implements BroadcastReceiverCallback {
    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        IntentLauncher.startService(new Intent(context, ScreenRecorderService.class).setAction(ScreenRecorderService.ACTION_RESUME), context);
    }
}
