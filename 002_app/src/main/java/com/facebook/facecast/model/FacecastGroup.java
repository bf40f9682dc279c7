/*
 * Extends the shared profile parcel with one boolean, A00. The superclass writes the profile's
 * fields first and the flag follows as a single int, which the parcel constructor reads back in
 * the same order.
 */
package com.facebook.facecast.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.model.FacebookProfile;

/** A group a broadcast can go to, as a profile with one flag of its own (A00). */
public final class FacecastGroup extends FacebookProfile {
    public static final Parcelable.Creator<FacecastGroup> CREATOR = new Parcelable.Creator<FacecastGroup>() {
        @Override
        public FacecastGroup createFromParcel(Parcel parcel) {
            return new FacecastGroup(parcel);
        }

        @Override
        public FacecastGroup[] newArray(int size) {
            return new FacecastGroup[size];
        }
    };
    public final boolean A00;

    public FacecastGroup(long id, String displayName, String imageUrl, int type, String firstName, boolean a00) {
        super(id, displayName, imageUrl, type, firstName);
        this.A00 = a00;
    }

    public FacecastGroup(Parcel parcel) {
        super(parcel);
        // Must come after super(parcel), so that the superclass has already consumed its own
        // fields; any non-zero int reads as true.
        this.A00 = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.A00 ? 1 : 0);
    }
}
