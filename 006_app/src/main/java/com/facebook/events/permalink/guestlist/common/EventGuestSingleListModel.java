package com.facebook.events.permalink.guestlist.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * One list of an event's guest list (going, interested, invited). No screen reads its fields yet, so the parcel carries none.
 */
public final class EventGuestSingleListModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(1);

    public EventGuestSingleListModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
