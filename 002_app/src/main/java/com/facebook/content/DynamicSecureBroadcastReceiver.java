/*
 * Thin subclass that adds no behaviour of its own: each constructor forwards its arguments
 * unchanged and in the same order to the superclass of the same simple name in the secure receiver
 * package, so registering actions and dispatching to callbacks happen entirely there.
 */
package com.facebook.content;

import app.livingroom.BroadcastReceiverCallback;

import java.util.Iterator;

public class DynamicSecureBroadcastReceiver
    extends com.facebook.secure.receiver.DynamicSecureBroadcastReceiver {

    /**
     * Overloads take one to four action and callback pairs, matched by position, so pAction2
     * belongs with pCallback2 and so on.
     */
    public DynamicSecureBroadcastReceiver(
            String pAction,
            BroadcastReceiverCallback pCallback) {
        super(pAction, pCallback);
    }

    public DynamicSecureBroadcastReceiver(
            String pAction1,
            BroadcastReceiverCallback pCallback1,
            String pAction2,
            BroadcastReceiverCallback pCallback2) {
        super(pAction1, pCallback1, pAction2, pCallback2);
    }

    public DynamicSecureBroadcastReceiver(
            String pAction1,
            BroadcastReceiverCallback pCallback1,
            String pAction2,
            BroadcastReceiverCallback pCallback2,
            String pAction3,
            BroadcastReceiverCallback pCallback3) {
        super(pAction1, pCallback1, pAction2, pCallback2, pAction3, pCallback3);
    }

    public DynamicSecureBroadcastReceiver(
            String pAction1,
            BroadcastReceiverCallback pCallback1,
            String pAction2,
            BroadcastReceiverCallback pCallback2,
            String pAction3,
            BroadcastReceiverCallback pCallback3,
            String pAction4,
            BroadcastReceiverCallback pCallback4) {
        super(pAction1, pCallback1, pAction2, pCallback2, pAction3, pCallback3, pAction4, pCallback4);
    }

    /**
     * The iterator is raw-typed; what its elements must be is decided by the superclass.
     */
    public DynamicSecureBroadcastReceiver(
            Iterator pIntentFilterIterator) {
        super(pIntentFilterIterator);
    }

}
