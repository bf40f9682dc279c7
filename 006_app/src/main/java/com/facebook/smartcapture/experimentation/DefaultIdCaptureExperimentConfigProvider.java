package com.facebook.smartcapture.experimentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape106S0000000_106;

/** Gives an ID capture its default experiment settings. It holds no state, so nothing is parceled. */
public final class DefaultIdCaptureExperimentConfigProvider implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape106S0000000_106(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
