package com.facebook.smartcapture.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape107S0000000_107;

/** Gives a smart capture flow its default logger. It holds no state, so nothing is parceled. */
public final class DefaultSmartCaptureLoggerProvider implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape107S0000000_107(5);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
