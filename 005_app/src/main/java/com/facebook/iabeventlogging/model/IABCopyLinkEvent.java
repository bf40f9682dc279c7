/*
 * Carries a COPY_LINK event with one extra string, A00, which goes into the parcel right after the
 * type name, session and two times.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The page's link was copied. */
public final class IABCopyLinkEvent extends IABEvent {
    public final String A00;

    public IABCopyLinkEvent(String sessionId, long startTimeMs, long eventTimeMs, String a00) {
        super(IABEventType.COPY_LINK, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        parcel.writeString(this.A00);
    }
}
