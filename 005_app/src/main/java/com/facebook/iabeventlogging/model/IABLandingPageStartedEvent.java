/*
 * Carries a LANDING_PAGE_STARTED event with one extra string, A00, which is the last value in its
 * parcel, after the type name, session and two times.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The landing page began to load. */
public final class IABLandingPageStartedEvent extends IABEvent {
    public final String A00;

    public IABLandingPageStartedEvent(String sessionId, long startTimeMs, long eventTimeMs, String a00) {
        super(IABEventType.LANDING_PAGE_STARTED, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        parcel.writeString(this.A00);
    }
}
