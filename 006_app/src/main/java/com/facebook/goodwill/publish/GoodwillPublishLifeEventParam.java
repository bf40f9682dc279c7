package com.facebook.goodwill.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape42S0000000_42;

/**
 * What is published for a life event. No screen reads its fields yet, so the parcel carries none.
 */
public final class GoodwillPublishLifeEventParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape42S0000000_42(2);

    public GoodwillPublishLifeEventParam(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
