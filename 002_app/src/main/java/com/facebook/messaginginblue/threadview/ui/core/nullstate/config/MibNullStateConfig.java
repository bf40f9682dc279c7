package com.facebook.messaginginblue.threadview.ui.core.nullstate.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

/**
 * What an empty thread shows in place of messages. No screen reads its fields yet, so the parcel carries none.
 */
public final class MibNullStateConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(6);

    public MibNullStateConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
