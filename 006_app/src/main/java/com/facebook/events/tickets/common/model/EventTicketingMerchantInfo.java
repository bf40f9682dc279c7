/*
 * Holds who sells the tickets and the related notes, built either from LinkData or from a parcel.
 * name always equals merchantName: both constructors copy it, and it is never written to the
 * parcel.
 */
package com.facebook.events.tickets.common.model;

import app.livingroom.LinkData;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * Who sells the tickets, with the notes the event and its price range carry.
 */
public final class EventTicketingMerchantInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(9);
    /** The id of the page selling the tickets, who receives the payment. */
    public final String merchantId;
    public final String merchantName;
    public final String name;
    public final String url;
    public final String eventNote;
    public final String priceNote;

    public EventTicketingMerchantInfo(LinkData data) {
        this.merchantId = data.merchantId;
        this.merchantName = data.merchantName;
        this.name = data.merchantName;
        // A null merchantUri gives a null url, so toString is never called on null.
        this.url = data.merchantUri == null ? null : data.merchantUri.toString();
        this.eventNote = data.eventNote;
        this.priceNote = data.priceNote;
    }

    public EventTicketingMerchantInfo(Parcel parcel) {
        this.merchantId = parcel.readString();
        this.merchantName = parcel.readString();
        // Rebuilt from merchantName instead of read, because writeToParcel writes only five
        // strings. Reading a sixth here would shift every later field.
        this.name = this.merchantName;
        this.url = parcel.readString();
        this.eventNote = parcel.readString();
        this.priceNote = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order must match the parcel constructor: id, merchant name, url, event note, then
        // price note.
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.url);
        dest.writeString(this.eventNote);
        dest.writeString(this.priceNote);
    }
}
