package com.facebook.media.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LocationAndMediaParcelCreator;

/**
 * The media a post carries as an upload attachment. No screen reads its fields yet, so the parcel carries none.
 */
public final class MediaAttachementBody implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LocationAndMediaParcelCreator(9);

    public MediaAttachementBody(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
