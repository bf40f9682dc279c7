/*
 * Holds a discount's count, currency and label, filled either from a TicketPriceInfo or from a
 * Parcel, and written back in int, string, string order.
 */
package com.facebook.events.tickets.common.model;

import app.livingroom.TicketPriceInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * A discount offered on the purchase: the code the buyer sends, its currency and how many it covers.
 */
public final class EventBuyTicketsDiscountModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(0);
    public final int count;
    public final String currency;
    public final String label;

    /**
     * Takes the three values out of the price info; no reference to the info itself is kept.
     */
    public EventBuyTicketsDiscountModel(TicketPriceInfo info) {
        this.count = info.count;
        this.currency = info.currency;
        this.label = info.label;
    }

    /**
     * The read order count, currency, label mirrors writeToParcel. Because both later fields are
     * strings, swapping them on either side would silently exchange them instead of failing.
     */
    public EventBuyTicketsDiscountModel(Parcel parcel) {
        this.count = parcel.readInt();
        this.currency = parcel.readString();
        this.label = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.currency);
        dest.writeString(this.label);
    }
}
