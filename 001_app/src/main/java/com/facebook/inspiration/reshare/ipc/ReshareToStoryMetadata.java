/*
 * Rides along in a Parcel as a Parcelable with an empty body, and instances are made through the
 * shared CREATOR.
 */
package com.facebook.inspiration.reshare.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeInspirationMisc;

public final class ReshareToStoryMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeInspirationMisc(9);

    // Parcel form carries no fields: no file here gives its fields.
    public ReshareToStoryMetadata(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the constructor, which reads nothing.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
