package com.facebook.facecast.showpages.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/**
 * An episode of a show. No screen reads its fields yet, so the parcel carries none.
 */
public final class EpisodeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(1);

    public EpisodeData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
