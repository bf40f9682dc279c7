/*
 * Keeps a map from broadcast action to the handlers registered for it. registerInstance and
 * unregisterInstance change the map under the class lock. onReceive copies the list for the
 * intent's action under that same lock, then calls each handler outside it.
 */
package com.jalsator.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handlers by broadcast action. OMBroadcastReceiver hands every broadcast it gets to onReceive,
 * which passes it on to the handlers registered for the intent's action.
 */
public class OMBroadcastReceiverRegistry {
    /**
     * Each list holds a handler at most once, in registration order. A list is dropped as soon as
     * it empties, so any key still present has at least one handler.
     */
    private static final HashMap<String, List<OMBroadcastReceiverHandler>> sHandlers =
        new HashMap<String, List<OMBroadcastReceiverHandler>>();

    private OMBroadcastReceiverRegistry() {
    }

    public static synchronized void registerInstance(String action, OMBroadcastReceiverHandler handler) {
        List<OMBroadcastReceiverHandler> handlers = sHandlers.get(action);
        if (handlers == null) {
            handlers = new ArrayList<OMBroadcastReceiverHandler>();
            sHandlers.put(action, handlers);
        }
        // Registering a handler twice for one action is ignored, so it is called once per
        // broadcast; contains compares by equals.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static synchronized void unregisterInstance(String action, OMBroadcastReceiverHandler handler) {
        List<OMBroadcastReceiverHandler> handlers = sHandlers.get(action);
        if (handlers != null) {
            handlers.remove(handler);
            // Removing the empty list lets onReceive treat an absent key as having no handlers.
            if (handlers.isEmpty()) {
                sHandlers.remove(action);
            }
        }
    }

    public static void onReceive(BroadcastReceiver broadcastReceiver, Context context, Intent intent) {
        final List<OMBroadcastReceiverHandler> handlers;
        // Copying under the lock lets a handler register or unregister while it is being called
        // without disturbing this loop. Handlers added meanwhile only see later broadcasts.
        synchronized (OMBroadcastReceiverRegistry.class) {
            List<OMBroadcastReceiverHandler> registered = sHandlers.get(intent.getAction());
            handlers = registered == null ? null : new ArrayList<OMBroadcastReceiverHandler>(registered);
        }
        if (handlers == null) {
            Log.d("jalsator", "No handler registered for " + intent.getAction());
            return;
        }
        for (OMBroadcastReceiverHandler handler : handlers) {
            handler.onReceive(broadcastReceiver, context, intent);
        }
    }
}
