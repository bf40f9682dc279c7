/*
 * Routes broadcasts by action. The constructors fill one action-to-callback map, and onReceive
 * looks up the intent's action in it. The matching callback gets the context and the intent, with
 * this receiver passed as its PendingResult2 argument.
 */
package com.facebook.secure.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.livingroom.BroadcastReceiverCallback;
import app.livingroom.PendingResult2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A receiver registered at run time that hands each broadcast to the callback registered for its
 * action; broadcasts with any other action are dropped.
 */
public class DynamicSecureBroadcastReceiver extends BroadcastReceiver implements PendingResult2 {
    /**
     * Keyed by action, so an action given twice keeps only the callback put last.
     */
    private final Map<String, BroadcastReceiverCallback> callbacks = new HashMap<>();

    public DynamicSecureBroadcastReceiver(String action, BroadcastReceiverCallback callback) {
        callbacks.put(action, callback);
    }

    public DynamicSecureBroadcastReceiver(String action1, BroadcastReceiverCallback callback1, String action2, BroadcastReceiverCallback callback2) {
        // The multi-pair constructors chain, so pairs are added in argument order and a later
        // duplicate action replaces an earlier one.
        this(action1, callback1);
        callbacks.put(action2, callback2);
    }

    public DynamicSecureBroadcastReceiver(String action1, BroadcastReceiverCallback callback1, String action2, BroadcastReceiverCallback callback2, String action3, BroadcastReceiverCallback callback3) {
        this(action1, callback1, action2, callback2);
        callbacks.put(action3, callback3);
    }

    public DynamicSecureBroadcastReceiver(String action1, BroadcastReceiverCallback callback1, String action2, BroadcastReceiverCallback callback2, String action3, BroadcastReceiverCallback callback3, String action4, BroadcastReceiverCallback callback4) {
        this(action1, callback1, action2, callback2, action3, callback3);
        callbacks.put(action4, callback4);
    }

    /** Each element is a Map.Entry from an action to its callback. */
    public DynamicSecureBroadcastReceiver(Iterator entries) {
        while (entries.hasNext()) {
            // The casts are unchecked: an element that is not a Map.Entry, or a key or value of
            // another type, throws ClassCastException while the receiver is being built.
            Map.Entry entry = (Map.Entry) entries.next();
            callbacks.put((String) entry.getKey(), (BroadcastReceiverCallback) entry.getValue());
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent, or an action with no registered callback, gives null here and the
        // broadcast is dropped. A null action matches only a callback stored under a null key,
        // which HashMap permits.
        BroadcastReceiverCallback callback = intent == null ? null : callbacks.get(intent.getAction());
        if (callback != null) {
            callback.onReceive(context, intent, this);
        }
    }
}
