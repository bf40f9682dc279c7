/*
 * Carries no data across Android parcels; the parcel constructor and writeToParcel both skip the
 * parcel, which keeps them in step.
 */
package com.facebook.composer.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ComposerParcelableCreator;

public final class ComposerSerializedMediaItem$PhotoTag implements Parcelable {
    /**
     * Android locates this field by name when reading instances back.
     */
    public static final Parcelable.Creator CREATOR = new ComposerParcelableCreator(0);

    // Parcel form carries no fields: no file here gives its fields.
    public ComposerSerializedMediaItem$PhotoTag(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
