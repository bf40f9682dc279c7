package com.facebook.events.tickets.common.model;

import app.livingroom.EventInfoBuilder;
import app.livingroom.TicketFormFields;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * The event the tickets are for, as the ticket screens show it: its name, picture, and when and
 * where it takes place.
 */
public final class EventTicketingEventInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(8);
    public final String eventId;
    public final String title;
    public final String imageUri;
    /**
     * The time range, followed by the place when the event has one.
     */
    public final String secondaryText;
    public final String date;
    public final String location;

    public EventTicketingEventInfo(EventInfoBuilder builder) {
        this.eventId = builder.eventId;
        this.title = builder.eventName;
        this.imageUri = builder.eventProfilePhotoUriString;
        this.secondaryText = builder.eventDescription;
        this.date = builder.eventDescription;
        this.location = null;
    }

    /**
     * An event known only by the texts of a form; it has no id or picture.
     */
    public EventTicketingEventInfo(TicketFormFields fields) {
        this.eventId = null;
        this.title = fields.label;
        this.imageUri = null;
        this.secondaryText = fields.hint;
        this.date = null;
        this.location = null;
    }

    public EventTicketingEventInfo(Parcel parcel) {
        this.eventId = parcel.readString();
        this.title = parcel.readString();
        this.imageUri = parcel.readString();
        this.secondaryText = parcel.readString();
        this.date = parcel.readString();
        this.location = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventId);
        dest.writeString(this.title);
        dest.writeString(this.imageUri);
        dest.writeString(this.secondaryText);
        dest.writeString(this.date);
        dest.writeString(this.location);
    }
}
