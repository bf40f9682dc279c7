package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.funnellogger.FunnelLoggerImpl;

// what: Forwards the "app in background" broadcast to the funnel logger.
public final class FunnelBackgroundReceiver implements BroadcastReceiverCallback {
    public final FunnelLoggerImpl logger;

    public FunnelBackgroundReceiver(FunnelLoggerImpl funnelLoggerImpl) {
        logger = funnelLoggerImpl;
    }

    /**
     * The context, intent and pending result are ignored; each matching broadcast makes one
     * sendAppBackground call.
     */
    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult2) {
        logger.sendAppBackground();
    }
}
