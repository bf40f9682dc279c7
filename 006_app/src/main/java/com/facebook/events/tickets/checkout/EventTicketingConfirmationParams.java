package com.facebook.events.tickets.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.redex.EventsParcelableCreator;

/** What the confirmation screen after a ticket purchase shows and logs: the tickets bought and the analytics context. */
public class EventTicketingConfirmationParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(7);
    public final EventBuyTicketsModel eventBuyTicketsModel;
    public final EventAnalyticsParams analyticsParams;

    public EventTicketingConfirmationParams(Parcel parcel) {
        this.eventBuyTicketsModel = (EventBuyTicketsModel) parcel.readParcelable(EventBuyTicketsModel.class.getClassLoader());
        this.analyticsParams = (EventAnalyticsParams) parcel.readParcelable(EventAnalyticsParams.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.eventBuyTicketsModel, i);
        parcel.writeParcelable(this.analyticsParams, i);
    }
}
