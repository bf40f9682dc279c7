package com.facebook.payments.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape87S0000000_87;

/**
 * The W3C payment request settings a payment web page is given. No screen reads its fields yet, so the parcel carries none.
 */
public final class W3CConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape87S0000000_87(5);

    public W3CConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
