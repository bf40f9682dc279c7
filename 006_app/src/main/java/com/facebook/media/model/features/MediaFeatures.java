package com.facebook.media.model.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LocationAndMediaParcelCreator;

/**
 * What was recognised in a photo or video. No screen reads its fields yet, so the parcel carries none.
 */
public final class MediaFeatures implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LocationAndMediaParcelCreator(4);

    public MediaFeatures(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
