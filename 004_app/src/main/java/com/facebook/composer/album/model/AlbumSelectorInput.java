package com.facebook.composer.album.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape20S0000000_20;

/**
 * What the album selector is opened with: A02 is the composer session id its events are logged
 * under.
 */
public final class AlbumSelectorInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape20S0000000_20(1);
    public final String A02;

    public AlbumSelectorInput(String sessionId) {
        this.A02 = sessionId;
    }

    public AlbumSelectorInput(Parcel parcel) {
        this.A02 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.A02);
    }
}
