package com.facebook.fbreact.fragment.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape38S0000000_38;

/**
 * One segment of a React Native route: the segment's id and the name of the mobile config that
 * decides it, which may be null.
 */
public final class SegmentParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape38S0000000_38(4);

    public final int id;
    public final String mobileConfig;

    public SegmentParam(int id, String mobileConfig) {
        this.id = id;
        this.mobileConfig = mobileConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The id, then 1 and the config name, or 0 alone when there is no config name. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        if (this.mobileConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.mobileConfig);
        }
    }
}
