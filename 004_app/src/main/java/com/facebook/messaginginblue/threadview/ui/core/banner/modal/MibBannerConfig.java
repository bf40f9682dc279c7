package com.facebook.messaginginblue.threadview.ui.core.banner.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

/**
 * What a thread's banner shows. No screen reads its fields yet, so the parcel carries none.
 */
public final class MibBannerConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(5);

    public MibBannerConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
