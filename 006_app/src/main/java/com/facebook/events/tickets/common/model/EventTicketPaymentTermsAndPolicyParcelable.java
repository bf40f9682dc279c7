/*
 * Wraps one text value so it can travel in a Parcel. The value comes either from a GraphQL model
 * or from a parcel written by writeToParcel.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * The terms and refund policy text of the event's checkout, shown under the ticket tiers.
 */
public final class EventTicketPaymentTermsAndPolicyParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(4);
    public final String content;

    public EventTicketPaymentTermsAndPolicyParcelable(GSTModelShape1S0000000 termsModel) {
        // Reads the one string field this class needs from the GraphQL model, using that field's
        // index.
        this.content = termsModel.stringAt(508);
    }

    public EventTicketPaymentTermsAndPolicyParcelable(Parcel parcel) {
        this.content = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }
}
