package com.facebook.securedaction.challenges;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape105S0000000_105;

/**
 * The challenge a secured action asks the viewer to pass. No screen reads its fields yet, so the parcel carries none.
 */
public final class SecuredActionChallengeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(8);

    public SecuredActionChallengeData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
