package com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape18S0000000_18;

/**
 * The device setup a world tracker runs with. It is passed between screens as a Parcelable and carries no values of its own.
 */
public final class DeviceConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape18S0000000_18(5);

    public DeviceConfig() {
    }

    public DeviceConfig(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
