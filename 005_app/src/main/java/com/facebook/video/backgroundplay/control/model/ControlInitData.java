/*
 * A parcelable with an empty parcel form: writeToParcel writes nothing and the parcel constructor
 * reads nothing, so the two sides stay in step.
 */
package com.facebook.video.backgroundplay.control.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape118S0000000_118;

public final class ControlInitData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape118S0000000_118(0);

    // Parcel form carries no fields: no file here gives its fields.
    public ControlInitData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
