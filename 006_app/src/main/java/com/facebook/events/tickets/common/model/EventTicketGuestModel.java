/*
 * Carries one string value, which may be null, between Android components as a Parcel; the parcel
 * constructor reads back exactly the single string that writeToParcel writes.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * One answer a guest gave on the registration form: the value entered.
 */
public final class EventTicketGuestModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(3);
    public final String value;

    public EventTicketGuestModel(Parcel parcel) {
        this.value = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}
