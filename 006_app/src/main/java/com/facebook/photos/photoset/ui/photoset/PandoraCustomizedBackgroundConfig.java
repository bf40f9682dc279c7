/*
 * Parcelable with no parcel content. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step and leave the rest of the parcel untouched.
 */
package com.facebook.photos.photoset.ui.photoset;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotoUploadParcelCreator;

public final class PandoraCustomizedBackgroundConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoUploadParcelCreator(1);

    // Parcel form carries no fields: no file here gives its fields.
    public PandoraCustomizedBackgroundConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
