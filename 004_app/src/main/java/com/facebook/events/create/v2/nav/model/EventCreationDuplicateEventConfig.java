package com.facebook.events.create.v2.nav.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape31S0000000_31;

/** Starts event creation as a copy of an existing event, named by its id. */
public final class EventCreationDuplicateEventConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape31S0000000_31(7);
    public final String eventId;

    public EventCreationDuplicateEventConfig(String eventId) {
        this.eventId = eventId;
    }

    /** Reads in the order writeToParcel writes: eventId. */
    public EventCreationDuplicateEventConfig(Parcel parcel) {
        this.eventId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventId);
    }
}
