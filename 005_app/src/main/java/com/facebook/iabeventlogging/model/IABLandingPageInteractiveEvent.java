/*
 * Carries a LANDING_PAGE_INTERACTIVE event with a string and two ints, written after the base
 * fields as A00, A01, A02.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The landing page could be used. */
public final class IABLandingPageInteractiveEvent extends IABEvent {
    public final String A00;
    public final int A01;
    public final int A02;

    public IABLandingPageInteractiveEvent(String sessionId, long startTimeMs, long eventTimeMs, String a00, int a01, int a02) {
        super(IABEventType.LANDING_PAGE_INTERACTIVE, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
        this.A01 = a01;
        this.A02 = a02;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        parcel.writeString(this.A00);
        // A reader must take these two values as ints, in this order, after the string.
        parcel.writeInt(this.A01);
        parcel.writeInt(this.A02);
    }
}
