/*
 * Carries a profile id and an on/off flag through a Parcel, with the string first and the flag
 * stored as an int, in the same order on write and read.
 */
package com.facebook.timeline.profileprotocol;

import com.facebook.redex.PCreatorEBaseShape113S0000000_113;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the viewer is notified of a profile's posts.
 */
public final class SetNotificationPreferenceMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape113S0000000_113(8);

    public final String profileId;
    public final boolean enabled;

    public SetNotificationPreferenceMethod$Params(String profileId, boolean enabled) {
        this.profileId = profileId;
        this.enabled = enabled;
    }

    public SetNotificationPreferenceMethod$Params(Parcel parcel) {
        this.profileId = parcel.readString();
        // Only 1 reads back as true; 0, which writeToParcel writes for false, and any other int
        // read as false.
        this.enabled = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.profileId);
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
