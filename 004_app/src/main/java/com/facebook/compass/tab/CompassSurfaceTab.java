package com.facebook.compass.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape20S0000000_20;

/** The compass tab of the app's surfaces. It has no state, so one instance serves everywhere. */
public final class CompassSurfaceTab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape20S0000000_20(0);
    public static final CompassSurfaceTab instance = new CompassSurfaceTab();

    private CompassSurfaceTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
