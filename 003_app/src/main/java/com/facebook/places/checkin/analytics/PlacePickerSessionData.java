package com.facebook.places.checkin.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape94S0000000_94;

/**
 * The place picker session a check-in belongs to: its id, the composer session that opened it and
 * when it started, handed on so later screens log under the same session.
 */
public final class PlacePickerSessionData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape94S0000000_94(6);
    public final String placePickerSessionId;
    public final String composerSessionId;
    public final long startTime;

    public PlacePickerSessionData(String placePickerSessionId, String composerSessionId, long startTime) {
        this.placePickerSessionId = placePickerSessionId;
        this.composerSessionId = composerSessionId;
        this.startTime = startTime;
    }

    public PlacePickerSessionData(Parcel parcel) {
        this.placePickerSessionId = parcel.readString();
        this.composerSessionId = parcel.readString();
        this.startTime = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.placePickerSessionId);
        parcel.writeString(this.composerSessionId);
        parcel.writeLong(this.startTime);
    }
}
