/*
 * Carries an OPEN_MENU event; it keeps the base writeFields, which writes nothing, so its parcel
 * holds only the type name, session and two times.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The browser's menu was opened. */
public final class IABOpenMenuEvent extends IABEvent {

    public IABOpenMenuEvent(String sessionId, long startTimeMs, long eventTimeMs) {
        super(IABEventType.OPEN_MENU, sessionId, startTimeMs, eventTimeMs);
    }
}
