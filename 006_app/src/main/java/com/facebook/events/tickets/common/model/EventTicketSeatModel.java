package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * A seat picked on the seat map. No screen reads its fields yet, so the parcel carries none.
 */
public final class EventTicketSeatModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(6);

    public EventTicketSeatModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
