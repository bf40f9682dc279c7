package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * Closes the video logger's live trace when the user leaves the app; the context, intent and
 * pending result are not read.
 */
public final class AppStateListener implements BroadcastReceiverCallback {
    private final VideoPerfLogger logger;

    public AppStateListener(VideoPerfLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        VideoPerfLogger.endTrace(this.logger, (short) 4);
    }
}
