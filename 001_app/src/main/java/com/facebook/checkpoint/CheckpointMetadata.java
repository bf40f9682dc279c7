package com.facebook.checkpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape18S0000000_18;

/**
 * What an account checkpoint screen is opened with. It is passed between screens as a Parcelable and carries no values of its own.
 */
public final class CheckpointMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape18S0000000_18(6);

    public CheckpointMetadata() {
    }

    public CheckpointMetadata(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
