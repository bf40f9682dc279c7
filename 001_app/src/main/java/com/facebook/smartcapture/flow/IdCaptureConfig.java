package com.facebook.smartcapture.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape107S0000000_107;

/**
 * How an ID document capture is set up. No screen reads its fields yet, so the parcel carries none.
 */
public final class IdCaptureConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape107S0000000_107(2);

    public IdCaptureConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
