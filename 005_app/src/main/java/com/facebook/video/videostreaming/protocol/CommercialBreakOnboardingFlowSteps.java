package com.facebook.video.videostreaming.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape120S0000000_120;

/**
 * A step of the commercial break onboarding flow. Sent through a parcel by its constant name.
 */
public enum CommercialBreakOnboardingFlowSteps implements Parcelable {
    UNKNOWN;

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape120S0000000_120(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
