/*
 * Carries the tab's mode, the profile's id and a name through parcels as an ordinal int, a long
 * and a string; the creator reads them straight into the constructor.
 */
package com.facebook.ipc.profile;

import app.livingroom.PhotoTabViewMode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the photos tab of a profile is opened: just to view, or to pick a new profile or cover
 * picture for the profile sourceId.
 */
public final class TimelinePhotoTabModeParams implements Parcelable {
    public static final Parcelable.Creator<TimelinePhotoTabModeParams> CREATOR = new Parcelable.Creator<TimelinePhotoTabModeParams>() {
        @Override
        public TimelinePhotoTabModeParams createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run in the order they were
            // written: ordinal, id, name. Ordinal 0, for example, becomes
            // PhotoTabViewMode.values()[0].
            return new TimelinePhotoTabModeParams(PhotoTabViewMode.values()[parcel.readInt()], parcel.readLong(), parcel.readString());
        }

        @Override
        public TimelinePhotoTabModeParams[] newArray(int size) {
            return new TimelinePhotoTabModeParams[size];
        }
    };
    public final PhotoTabViewMode mode;
    public final long sourceId;
    public final String sourceName;

    public TimelinePhotoTabModeParams(PhotoTabViewMode mode, long sourceId, String sourceName) {
        this.mode = mode;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // mode must not be null, since its ordinal is written with no null marker.
        dest.writeInt(this.mode.ordinal());
        dest.writeLong(this.sourceId);
        dest.writeString(this.sourceName);
    }
}
