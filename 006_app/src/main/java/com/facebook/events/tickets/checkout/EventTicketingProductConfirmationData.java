package com.facebook.events.tickets.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/** What the server confirms about a ticket purchase: whether the viewer is now registered for the event. */
public final class EventTicketingProductConfirmationData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(8);
    public final boolean isRegistered;

    public EventTicketingProductConfirmationData(Parcel parcel) {
        this.isRegistered = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.isRegistered ? 1 : 0);
    }
}
