package com.facebook.messaging.cowatch.tracker;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the message threads that have a living room (a video watched together) open. A broadcast
 * about living rooms drops what is tracked, so the threads are read afresh.
 */
public final class LivingRoomThreadTracker {
    public final Set<String> activeThreadIds = Collections.synchronizedSet(new HashSet<String>());

    public static void handleBroadcast(LivingRoomThreadTracker tracker) {
        tracker.activeThreadIds.clear();
    }
}
