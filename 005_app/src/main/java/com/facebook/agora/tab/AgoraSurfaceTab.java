package com.facebook.agora.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape5S0000000_5;

/** The tab of the Agora surface; there is one, so a parcel of it carries nothing. */
public final class AgoraSurfaceTab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape5S0000000_5(1);
    public static final AgoraSurfaceTab INSTANCE = new AgoraSurfaceTab();

    private AgoraSurfaceTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
