package com.facebook.facecast.showpages;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/**
 * One show in the list of shows a broadcast can be added to. No screen reads its fields yet, so the parcel carries none.
 */
public final class ShowListItemInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(0);

    public ShowListItemInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
