package com.facebook.facedetection.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/**
 * A face found in a photo, offered for tagging. No screen reads its fields yet, so the parcel carries none.
 */
public final class TagDescriptor implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(4);

    public TagDescriptor(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
