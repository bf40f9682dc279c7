/*
 * Carries an OPEN_EXTERNAL event with two extra strings, written after the base fields as A00 then
 * A01.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The page was opened in another app. */
public final class IABOpenExternalEvent extends IABEvent {
    public final String A00;
    public final String A01;

    public IABOpenExternalEvent(String sessionId, long startTimeMs, long eventTimeMs, String a00, String a01) {
        super(IABEventType.OPEN_EXTERNAL, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
        this.A01 = a01;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        // Only the leading type name tells this parcel layout apart from the share event's.
        parcel.writeString(this.A00);
        parcel.writeString(this.A01);
    }
}
