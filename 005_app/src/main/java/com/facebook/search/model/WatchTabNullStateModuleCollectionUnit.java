package com.facebook.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape105S0000000_105;

/**
 * A collection module the empty Watch search screen shows. No screen reads its fields yet, so the parcel carries none.
 */
public final class WatchTabNullStateModuleCollectionUnit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(1);

    public WatchTabNullStateModuleCollectionUnit(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
