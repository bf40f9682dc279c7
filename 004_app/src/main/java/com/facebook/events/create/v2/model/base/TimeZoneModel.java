package com.facebook.events.create.v2.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape31S0000000_31;

/** The time zone the event being created is set in: its id and the name shown for it. */
public final class TimeZoneModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape31S0000000_31(6);
    public final String timeZoneId;
    public final String displayName;

    public TimeZoneModel(String timeZoneId, String displayName) {
        this.timeZoneId = timeZoneId;
        this.displayName = displayName;
    }

    /** Reads in the order writeToParcel writes: timeZoneId, displayName. */
    public TimeZoneModel(Parcel parcel) {
        this.timeZoneId = parcel.readString();
        this.displayName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.timeZoneId);
        dest.writeString(this.displayName);
    }
}
