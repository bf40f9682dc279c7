package com.facebook.securedaction.protocol.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape106S0000000_106;

/**
 * What a secured action call from a native template is made with. No screen reads its fields yet, so the parcel carries none.
 */
public final class NTSecuredActionMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape106S0000000_106(2);

    public NTSecuredActionMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
