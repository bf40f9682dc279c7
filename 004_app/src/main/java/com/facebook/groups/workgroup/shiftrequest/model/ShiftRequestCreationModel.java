/*
 * Holds an immutable shift request that is built from a builder or read back from a parcel, and
 * compares by value over position, start and end. The parcel constructor and writeToParcel must
 * agree on order: the position string, then the start, then the end as longs. Changing one without
 * the other scrambles the fields.
 */
package com.facebook.groups.workgroup.shiftrequest.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ArgumentChecks;
import app.livingroom.ShiftRequestCreationModelBuilder;

/**
 * A shift request being written: the position it is for and its start and end, in milliseconds.
 * An end of 0 is not set yet. It is made from a builder, and passed on in intents as a Parcelable.
 */
public final class ShiftRequestCreationModel implements Parcelable {
    /**
     * CREATOR rebuilds instances through the parcel constructor.
     */
    public static final Parcelable.Creator<ShiftRequestCreationModel> CREATOR = new Parcelable.Creator<ShiftRequestCreationModel>() {
        @Override
        public ShiftRequestCreationModel createFromParcel(Parcel parcel) {
            return new ShiftRequestCreationModel(parcel);
        }

        @Override
        public ShiftRequestCreationModel[] newArray(int size) {
            return new ShiftRequestCreationModel[size];
        }
    };

    public final String position;
    public final long startTime;
    public final long endTime;

    public ShiftRequestCreationModel(ShiftRequestCreationModelBuilder builder) {
        // Only the builder path sends position through checkNotNull. The times are copied
        // unchecked, so an end of 0 or an end before the start is kept as given.
        this.position = ArgumentChecks.checkNotNull(builder.position, "position");
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
    }

    public ShiftRequestCreationModel(Parcel parcel) {
        this.position = parcel.readString();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal to itself without comparing any fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftRequestCreationModel)) {
            return false;
        }
        ShiftRequestCreationModel other = (ShiftRequestCreationModel) obj;
        // Position is compared through ArgumentChecks.equal and both times by value.
        return ArgumentChecks.equal(this.position, other.position)
                && this.startTime == other.startTime
                && this.endTime == other.endTime;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same three fields equals compares, starting from 1, so equal
        // models hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.position);
        hash = ArgumentChecks.hash(hash, this.startTime);
        hash = ArgumentChecks.hash(hash, this.endTime);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.position);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
    }
}
