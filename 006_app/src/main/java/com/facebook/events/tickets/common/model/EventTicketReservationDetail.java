package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * The details of a ticket reservation. No screen reads any of them yet, so the parcel carries none.
 */
public final class EventTicketReservationDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(5);

    public EventTicketReservationDetail(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
