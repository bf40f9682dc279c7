/*
 * Carries a LANDING_PAGE_VIEW_ENDED event whose parcel holds the base fields followed by the
 * single string A00; only the leading type name sets its layout apart from the started event's.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

/** The viewer left the landing page. */
public final class IABLandingPageViewEndedEvent extends IABEvent {
    public final String A00;

    public IABLandingPageViewEndedEvent(String sessionId, long startTimeMs, long eventTimeMs, String a00) {
        super(IABEventType.LANDING_PAGE_VIEW_ENDED, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        parcel.writeString(this.A00);
    }
}
