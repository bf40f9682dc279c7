package com.facebook.events.permalink.guestlist.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * What an event's guest list screen is opened with. No screen reads its fields yet, so the parcel carries none.
 */
public final class EventsGuestListInitializationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(2);

    public EventsGuestListInitializationModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
