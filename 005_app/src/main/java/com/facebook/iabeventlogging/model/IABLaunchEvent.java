/*
 * Carries a LAUNCH event with two strings and two longs, written after the base fields in the
 * order A00, A01, A02, A03.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The in-app browser was opened on a link. */
public final class IABLaunchEvent extends IABEvent {
    public final String A00;
    public final long A01;
    public final String A02;
    public final long A03;

    public IABLaunchEvent(String sessionId, long startTimeMs, long eventTimeMs, String a00, long a01, String a02, long a03) {
        super(IABEventType.LAUNCH, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
        this.A01 = a01;
        this.A02 = a02;
        this.A03 = a03;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        parcel.writeString(this.A00);
        // Strings and longs alternate here, so a reader has to switch between readString and
        // readLong in exactly this order.
        parcel.writeLong(this.A01);
        parcel.writeString(this.A02);
        parcel.writeLong(this.A03);
    }
}
