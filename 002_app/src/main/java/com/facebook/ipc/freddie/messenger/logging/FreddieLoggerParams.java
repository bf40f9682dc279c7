package com.facebook.ipc.freddie.messenger.logging;

import app.livingroom.NavigationTriggerType;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

/**
 * What a messenger-in-blue session logs about itself: the item it was opened for, from where, and
 * for which product.
 */
public interface FreddieLoggerParams {
    /** The id of the item the thread was opened for; it also keys the session. */
    long getLoggerId();

    /** The kind of item the id names. */
    String getLoggerTypeName();

    String getLoggerSubtype();

    ImmutableMap getExtras();

    ThreadKey getThreadKey();

    NavigationTriggerType getEntryPointTag();

    String getProductType();

    /** Where the session was opened from, as messages sent in it report; its product by default. */
    default String getSource() {
        return getProductType();
    }
}
