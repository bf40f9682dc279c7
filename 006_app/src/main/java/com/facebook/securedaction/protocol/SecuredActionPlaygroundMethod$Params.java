package com.facebook.securedaction.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape106S0000000_106;

/**
 * What a secured action test call is made with. No screen reads its fields yet, so the parcel carries none.
 */
public final class SecuredActionPlaygroundMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape106S0000000_106(0);

    public SecuredActionPlaygroundMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
