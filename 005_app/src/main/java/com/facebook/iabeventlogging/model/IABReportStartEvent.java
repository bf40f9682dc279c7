/*
 * Carries a REPORT_START event with three extra strings, written after the base fields in the
 * order A00, A01, A02.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The viewer began to report the page. */
public final class IABReportStartEvent extends IABEvent {
    public final String A00;
    public final String A01;
    public final String A02;

    public IABReportStartEvent(String sessionId, long startTimeMs, long eventTimeMs, String a00, String a01, String a02) {
        super(IABEventType.REPORT_START, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
        this.A01 = a01;
        this.A02 = a02;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        // writeString accepts null and marks it in the parcel, so any of the three may be null
        // without shifting the values after it.
        parcel.writeString(this.A00);
        parcel.writeString(this.A01);
        parcel.writeString(this.A02);
    }
}
