package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.spherical.video.model.GuidedTourParams;

/**
 * Parcelable creator for the spherical video models; typeIndex is the slot the model's CREATOR
 * names, and GuidedTourParams (slot 2) is the one it builds.
 */
public class PCreatorEBaseShape109S0000000_109 extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int typeIndex;

    public PCreatorEBaseShape109S0000000_109(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GuidedTourParams(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GuidedTourParams[size];
    }
}
