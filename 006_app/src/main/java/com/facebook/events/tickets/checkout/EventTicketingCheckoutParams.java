/*
 * Packages the three inputs of a ticket checkout so they can cross a Parcel, and exposes the
 * common part through the CheckoutParams interface. Instances are built either directly from the
 * three parts or from a Parcel that writeToParcel filled in the same order.
 */
package com.facebook.events.tickets.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.redex.EventsParcelableCreator;

/** A ticket purchase's checkout: the common checkout settings, the tickets chosen and the analytics context. */
public final class EventTicketingCheckoutParams implements CheckoutParams {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(6);
    public final CheckoutCommonParams commonParams;
    public final EventBuyTicketsModel eventBuyTicketsModel;
    public final EventAnalyticsParams analyticsParams;

    public EventTicketingCheckoutParams(CheckoutCommonParams commonParams, EventBuyTicketsModel eventBuyTicketsModel, EventAnalyticsParams analyticsParams) {
        this.commonParams = commonParams;
        this.eventBuyTicketsModel = eventBuyTicketsModel;
        this.analyticsParams = analyticsParams;
    }

    /**
     * Reads common params, then the tickets model, then analytics, the order writeToParcel uses,
     * each with its own class's loader. A cast fails with ClassCastException if the parcel holds
     * another type in that slot.
     */
    public EventTicketingCheckoutParams(Parcel parcel) {
        this.commonParams = (CheckoutCommonParams) parcel.readParcelable(CheckoutCommonParams.class.getClassLoader());
        this.eventBuyTicketsModel = (EventBuyTicketsModel) parcel.readParcelable(EventBuyTicketsModel.class.getClassLoader());
        this.analyticsParams = (EventAnalyticsParams) parcel.readParcelable(EventAnalyticsParams.class.getClassLoader());
    }

    /**
     * Satisfies CheckoutParams, so a caller holding only that interface still reaches the common
     * settings.
     */
    @Override
    public final CheckoutCommonParams getCommonParams() {
        return this.commonParams;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags are handed to each nested object. A null field is written as a null marker and
        // comes back as null from readParcelable.
        parcel.writeParcelable(this.commonParams, i);
        parcel.writeParcelable(this.eventBuyTicketsModel, i);
        parcel.writeParcelable(this.analyticsParams, i);
    }
}
