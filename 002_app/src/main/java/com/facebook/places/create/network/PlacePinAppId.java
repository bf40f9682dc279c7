package com.facebook.places.create.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PlacesParcelableCreator;

/** The app surface a place is pinned from; it goes in a parcel by its name. */
public enum PlacePinAppId implements Parcelable {
    CHECKIN,
    PLACE_CREATION,
    HOME_CREATION;

    public static final Parcelable.Creator CREATOR = new PlacesParcelableCreator(5);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
