/*
 * Holds four strings and a start date for a life event being edited. They are parceled as storyId,
 * lifeEventId, title, description, then startDate, the order the parcel constructor reads them in.
 */
package com.facebook.timeline.majorlifeevent.creation.system.edit;

import com.facebook.redex.PCreatorEBaseShape113S0000000_113;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A posted life event opened for editing: the story it was posted in and what it says.
 */
public final class MajorLifeEventEditData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape113S0000000_113(4);

    public final String storyId;
    public final String lifeEventId;
    public final String title;
    public final String description;
    /**
     * Parceled as a long after the four strings, so the constructor must read it last, with
     * readLong, to match.
     */
    public final long startDate;

    public MajorLifeEventEditData(String storyId, String lifeEventId, String title, String description, long startDate) {
        this.storyId = storyId;
        this.lifeEventId = lifeEventId;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
    }

    /**
     * Four readString calls in a row; swapping any two would swap fields of the same type with no
     * error.
     */
    public MajorLifeEventEditData(Parcel parcel) {
        this.storyId = parcel.readString();
        this.lifeEventId = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.startDate = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.storyId);
        parcel.writeString(this.lifeEventId);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeLong(this.startDate);
    }
}
