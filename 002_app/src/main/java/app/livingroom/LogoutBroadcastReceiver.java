/*
 * When a broadcast is received, finishes the live broadcast with a logged-out reason. It does this
 * only if the state manager is currently RECORDING, and any other state is left unchanged.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

public final class LogoutBroadcastReceiver implements BroadcastReceiverCallback {
    public final FacecastBroadcastStateManager stateManager;

    public LogoutBroadcastReceiver(FacecastBroadcastStateManager facecastBroadcastStateManager) {
        this.stateManager = facecastBroadcastStateManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        if (this.stateManager.currentState == AnalyticsEventType.RECORDING) {
            this.stateManager.setState(AnalyticsEventType.FINISHED, "user fails the authentication and gets logged out", null, "finished");
        }
    }
}
