package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Music attached to the composer; it carries no values of its own, and travels with the composer model through parcels.
 */
public final class ComposerMusicData implements Parcelable {
    public static final Parcelable.Creator<ComposerMusicData> CREATOR = new Parcelable.Creator<ComposerMusicData>() {
        @Override
        public ComposerMusicData createFromParcel(Parcel parcel) {
            return new ComposerMusicData(parcel);
        }

        @Override
        public ComposerMusicData[] newArray(int size) {
            return new ComposerMusicData[size];
        }
    };

    public ComposerMusicData() {
    }

    public ComposerMusicData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ComposerMusicData;
    }

    @Override
    public int hashCode() {
        return ComposerMusicData.class.hashCode();
    }
}
