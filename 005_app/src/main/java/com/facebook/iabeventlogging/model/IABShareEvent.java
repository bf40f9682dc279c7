/*
 * Carries a SHARE event with two extra strings, A00 and A01, which follow the type name, session
 * and two times in the parcel in that order.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The page was shared. */
public final class IABShareEvent extends IABEvent {
    public final String A00;
    public final String A01;

    public IABShareEvent(String sessionId, long startTimeMs, long eventTimeMs, String a00, String a01) {
        super(IABEventType.SHARE, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
        this.A01 = a01;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        parcel.writeString(this.A00);
        parcel.writeString(this.A01);
    }
}
