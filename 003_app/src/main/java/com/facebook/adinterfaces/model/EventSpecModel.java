/*
 * Carries an event's id and its start and end times as one value with final fields that can be
 * sent through an Android Parcel.
 */
package com.facebook.adinterfaces.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape4S0000000_4;

/**
 * When the event a boost promotes takes place, in seconds since the epoch; an event boost runs until
 * the event ends.
 */
public final class EventSpecModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(2);

    public final String eventId;
    public final long startTimeSeconds;
    public final long endTimeSeconds;

    public EventSpecModel(String eventId, long startTimeSeconds, long endTimeSeconds) {
        this.eventId = eventId;
        this.startTimeSeconds = startTimeSeconds;
        this.endTimeSeconds = endTimeSeconds;
    }

    /**
     * Reads the id, then the start, then the end, matching the order writeToParcel writes them;
     * swapping the two longs here would silently swap the times.
     */
    public EventSpecModel(Parcel parcel) {
        this.eventId = parcel.readString();
        this.startTimeSeconds = parcel.readLong();
        this.endTimeSeconds = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing the id first keeps this method in step with the Parcel constructor.
        parcel.writeString(this.eventId);
        parcel.writeLong(this.startTimeSeconds);
        parcel.writeLong(this.endTimeSeconds);
    }
}
