/*
 * Broadcast callback that ignores the context, intent and pending result and forwards every
 * broadcast to LivingRoomThreadTracker.handleBroadcast for its tracker.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.messaging.cowatch.tracker.LivingRoomThreadTracker;

public final class LivingRoomReceiver implements BroadcastReceiverCallback {
    public final LivingRoomThreadTracker tracker;

    public LivingRoomReceiver(LivingRoomThreadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 result) {
        LivingRoomThreadTracker.handleBroadcast(tracker);
    }
}
