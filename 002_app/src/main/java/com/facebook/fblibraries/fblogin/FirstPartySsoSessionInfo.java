package com.facebook.fblibraries.fblogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape38S0000000_38;

/**
 * A session of another of the maker's apps that can sign the viewer in. No screen reads its fields yet, so the parcel carries none.
 */
public final class FirstPartySsoSessionInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape38S0000000_38(1);

    public FirstPartySsoSessionInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
