package com.facebook.iabeventlogging.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.IABEventType;
import com.facebook.redex.PCreatorEBaseShape46S0000000_46;

/**
 * Something that happened in the in-app browser, for its event log. The parcel holds the type's
 * name, the session, the two times, then the fields of that type of event.
 */
public class IABEvent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape46S0000000_46(4);
    public static final IABEvent UNKNOWN = new IABEvent(IABEventType.DEFAULT, "", -1L, -1L);
    public final IABEventType type;
    public final String sessionId;
    public final long startTimeMs;
    public final long eventTimeMs;

    public IABEvent(IABEventType type, String sessionId, long startTimeMs, long eventTimeMs) {
        this.type = type;
        this.sessionId = sessionId;
        this.startTimeMs = startTimeMs;
        this.eventTimeMs = eventTimeMs;
    }

    protected void writeFields(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type.name());
        parcel.writeString(this.sessionId);
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.eventTimeMs);
        writeFields(parcel);
    }
}
