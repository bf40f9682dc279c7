package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.funnellogger.FunnelLoggerImpl;

// what: Forwards the "app in foreground" broadcast to the funnel logger.
public final class FunnelForegroundReceiver implements BroadcastReceiverCallback {
    public final FunnelLoggerImpl logger;

    public FunnelForegroundReceiver(FunnelLoggerImpl funnelLoggerImpl) {
        logger = funnelLoggerImpl;
    }

    /**
     * The context, intent and pending result are ignored; each matching broadcast makes one
     * sendAppForeground call.
     */
    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult2) {
        logger.sendAppForeground();
    }
}
