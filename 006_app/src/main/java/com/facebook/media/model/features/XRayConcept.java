package com.facebook.media.model.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LocationAndMediaParcelCreator;

/**
 * One thing recognised in a photo, with how sure the recogniser is. No screen reads its fields yet, so the parcel carries none.
 */
public final class XRayConcept implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LocationAndMediaParcelCreator(6);

    public XRayConcept(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
