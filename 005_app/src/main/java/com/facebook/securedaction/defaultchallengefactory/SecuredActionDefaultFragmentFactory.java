package com.facebook.securedaction.defaultchallengefactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape105S0000000_105;

/** Makes the screens of a secured action's challenge; it holds no state, so nothing is parceled. */
public final class SecuredActionDefaultFragmentFactory implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
