/*
 * Holds a profile id, a photo id and a vertical focus value, and round-trips them through a
 * Parcel. The Parcel constructor reads two longs and then a float, in the same order writeToParcel
 * writes them, so the field order must change in both methods together.
 */
package com.facebook.timeline.profilepiccoverphotoupload;

import com.facebook.redex.PCreatorEBaseShape113S0000000_113;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to make a photo a profile's cover photo, with the offset the viewer placed it at.
 */
public final class SetCoverPhotoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape113S0000000_113(6);

    public final long profileId;
    public final long photoFbid;
    /**
     * Carried exactly as given; nothing in this class checks its range.
     */
    public final float focusY;

    public SetCoverPhotoParams(long profileId, long photoFbid, float focusY) {
        this.profileId = profileId;
        this.photoFbid = photoFbid;
        this.focusY = focusY;
    }

    public SetCoverPhotoParams(Parcel parcel) {
        this.profileId = parcel.readLong();
        this.photoFbid = parcel.readLong();
        this.focusY = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.profileId);
        parcel.writeLong(this.photoFbid);
        parcel.writeFloat(this.focusY);
    }
}
