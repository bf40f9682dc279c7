package com.facebook.audience.snacks.model;

import app.livingroom.ArgumentChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AudienceParcelableCreator;

/**
 * What the story viewer of a dedicated stories surface was opened on: A00 is the id of the
 * category whose buckets it shows.
 */
public final class FbStoriesDedicatedSurfaceStoryviewerMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudienceParcelableCreator(2);
    public final String A00;

    public FbStoriesDedicatedSurfaceStoryviewerMetadata(String categoryId) {
        this.A00 = categoryId;
    }

    public FbStoriesDedicatedSurfaceStoryviewerMetadata(Parcel parcel) {
        this.A00 = parcel.readInt() == 0 ? null : parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A 0/1 presence flag before the id, so null stays null after a round trip.
        if (this.A00 == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(this.A00);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FbStoriesDedicatedSurfaceStoryviewerMetadata
                && ArgumentChecks.objectsEqual(this.A00, ((FbStoriesDedicatedSurfaceStoryviewerMetadata) obj).A00));
    }

    @Override
    public final int hashCode() {
        return this.A00 == null ? 0 : this.A00.hashCode();
    }
}
