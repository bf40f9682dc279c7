package com.facebook.goodwill.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape42S0000000_42;

/**
 * The parameters of a goodwill video being published. No screen reads them yet, so the parcel carries none.
 */
public final class PublishGoodwillVideoParamV2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape42S0000000_42(5);

    public PublishGoodwillVideoParamV2(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
