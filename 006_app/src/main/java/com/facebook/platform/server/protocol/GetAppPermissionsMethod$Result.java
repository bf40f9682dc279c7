/*
 * Parcelling writes nothing and reads nothing, so an instance never moves a reader's position.
 * CREATOR hands index 2 to the shared creator.
 */
package com.facebook.platform.server.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape97S0000000_97;

public final class GetAppPermissionsMethod$Result implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape97S0000000_97(2);

    // Parcel form carries no fields: no file here gives its fields.
    public GetAppPermissionsMethod$Result(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero flags, because no file descriptor goes into the Parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
