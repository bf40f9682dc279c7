package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape46S0000000_46;

/** The kind of camera a session opened, by name, kept across process restarts. */
public class CameraFlavor implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape46S0000000_46(6);

    public final String flavor;

    public CameraFlavor(Parcel parcel) {
        this.flavor = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.flavor);
    }
}
