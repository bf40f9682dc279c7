package com.facebook.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/** Whether an event is open to everyone or private; travels through a Parcel by its name. */
public enum PrivacyType implements Parcelable {
    PUBLIC,
    PRIVATE;

    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(0);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }
}
