package com.facebook.photos.creativelab.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CreativeEditingAndAlbumParcelCreator;

/**
 * What the creative lab (photo suggestions and collages) is opened with. Only the parcel form stands
 * so far, and it carries no fields.
 */
public final class CreativeLabParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CreativeEditingAndAlbumParcelCreator(4);

    public CreativeLabParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
