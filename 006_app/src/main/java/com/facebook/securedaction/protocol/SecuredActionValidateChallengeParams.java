package com.facebook.securedaction.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape106S0000000_106;

/**
 * A request to check the viewer's answer to a secured action challenge. No screen reads its fields yet, so the parcel carries none.
 */
public final class SecuredActionValidateChallengeParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape106S0000000_106(1);

    public SecuredActionValidateChallengeParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
