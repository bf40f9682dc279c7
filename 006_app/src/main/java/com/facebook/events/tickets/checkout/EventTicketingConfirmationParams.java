/*
 * Carries a ticket purchase's model and analytics, plus shared confirmation settings, through a
 * Parcel. Its only constructor reads a Parcel, so every instance is rebuilt from data that
 * writeToParcel laid down.
 */
package com.facebook.events.tickets.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.payments.confirmation.ConfirmationCommonParams;
import com.facebook.payments.confirmation.ConfirmationParams;
import com.facebook.redex.EventsParcelableCreator;

/** What the confirmation screen after a ticket purchase shows and logs: the tickets bought and the analytics context. */
public class EventTicketingConfirmationParams implements ConfirmationParams {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(7);
    public final EventBuyTicketsModel eventBuyTicketsModel;
    public final EventAnalyticsParams analyticsParams;
    public final ConfirmationCommonParams confirmationCommonParams;

    /**
     * The common params come first on the wire even though they are declared last. The read order
     * must match writeToParcel, not the field list.
     */
    public EventTicketingConfirmationParams(Parcel parcel) {
        this.confirmationCommonParams = (ConfirmationCommonParams) parcel.readParcelable(ConfirmationCommonParams.class.getClassLoader());
        this.eventBuyTicketsModel = (EventBuyTicketsModel) parcel.readParcelable(EventBuyTicketsModel.class.getClassLoader());
        this.analyticsParams = (EventAnalyticsParams) parcel.readParcelable(EventAnalyticsParams.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Fulfils ConfirmationParams, giving code that knows only that interface the shared settings.
     */
    @Override
    public final ConfirmationCommonParams getConfirmationCommonParams() {
        return this.confirmationCommonParams;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null field is written as a null marker, which the constructor's readParcelable turns
        // back into null.
        parcel.writeParcelable(this.confirmationCommonParams, i);
        parcel.writeParcelable(this.eventBuyTicketsModel, i);
        parcel.writeParcelable(this.analyticsParams, i);
    }
}
