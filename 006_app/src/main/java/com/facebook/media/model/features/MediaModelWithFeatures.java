package com.facebook.media.model.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LocationAndMediaParcelCreator;

/**
 * A media item together with what was recognised in it. No screen reads its fields yet, so the parcel carries none.
 */
public final class MediaModelWithFeatures implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LocationAndMediaParcelCreator(5);

    public MediaModelWithFeatures(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
