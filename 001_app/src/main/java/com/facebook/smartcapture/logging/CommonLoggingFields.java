package com.facebook.smartcapture.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape107S0000000_107;

/**
 * The fields every smart capture log event carries. No screen reads its fields yet, so the parcel carries none.
 */
public final class CommonLoggingFields implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape107S0000000_107(4);

    public CommonLoggingFields(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
