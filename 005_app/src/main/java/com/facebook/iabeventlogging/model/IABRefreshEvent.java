/*
 * Carries a REFRESH event with one string, A00, written as the last value of the parcel after the
 * type name, session and times.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The page was loaded again. */
public final class IABRefreshEvent extends IABEvent {
    public final String A00;

    public IABRefreshEvent(String sessionId, long startTimeMs, long eventTimeMs, String a00) {
        super(IABEventType.REFRESH, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        parcel.writeString(this.A00);
    }
}
