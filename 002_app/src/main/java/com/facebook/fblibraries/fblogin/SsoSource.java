package com.facebook.fblibraries.fblogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape38S0000000_38;

/**
 * Which app a single sign-on session comes from. No screen reads its fields yet, so the parcel carries none.
 */
public final class SsoSource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape38S0000000_38(3);

    public SsoSource(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
