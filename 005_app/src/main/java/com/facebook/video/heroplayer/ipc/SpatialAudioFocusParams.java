/*
 * Holds an enabled flag and two float settings, and reads and writes them through a Parcel in the
 * order flag, focusWidthDegrees, offFocusLevel.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape119S0000000_119;

/** How spatial audio is focused on the viewing direction, handed through to the player service. */
public final class SpatialAudioFocusParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape119S0000000_119(9);
    public final boolean enabled;
    public final float focusWidthDegrees;
    public final float offFocusLevel;

    public SpatialAudioFocusParams(Parcel in) {
        // Any int other than 1 reads as false; writeToParcel writes only 1 or 0, so a round trip
        // keeps the flag unchanged.
        this.enabled = in.readInt() == 1;
        this.focusWidthDegrees = in.readFloat();
        this.offFocusLevel = in.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeFloat(this.focusWidthDegrees);
        parcel.writeFloat(this.offFocusLevel);
    }
}
