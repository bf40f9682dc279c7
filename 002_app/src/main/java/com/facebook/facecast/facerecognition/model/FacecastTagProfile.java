/*
 * Carries a recognised profile plus a mutable tagged flag through Android parcels. The profile's
 * own fields are written first by the superclass, then the flag as one int, and the parcel
 * constructor reads them back in that same order.
 */
package com.facebook.facecast.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.model.FacebookProfile;

/** A profile recognised in a broadcast, and whether the broadcaster has tagged it yet. */
public class FacecastTagProfile extends FacebookProfile {
    /**
     * Public and mutable, so a holder can change it after the profile is built; true is written as
     * 1, and any non-zero int reads back as true.
     */
    public boolean isTagged;

    public static final Parcelable.Creator<FacecastTagProfile> CREATOR = new Parcelable.Creator<FacecastTagProfile>() {
        @Override
        public FacecastTagProfile createFromParcel(Parcel parcel) {
            return new FacecastTagProfile(parcel);
        }

        @Override
        public FacecastTagProfile[] newArray(int size) {
            return new FacecastTagProfile[size];
        }
    };

    public FacecastTagProfile(long id, String displayName, String imageUrl, int type, String firstName, boolean isTagged) {
        super(id, displayName, imageUrl, type, firstName);
        this.isTagged = isTagged;
    }

    public FacecastTagProfile(Parcel parcel) {
        super(parcel);
        this.isTagged = parcel.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.isTagged ? 1 : 0);
    }
}
