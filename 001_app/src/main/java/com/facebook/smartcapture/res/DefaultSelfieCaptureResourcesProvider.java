package com.facebook.smartcapture.res;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape107S0000000_107;

/** Gives the selfie capture screens their default strings and images. It holds no state, so nothing is parceled. */
public final class DefaultSelfieCaptureResourcesProvider implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape107S0000000_107(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
