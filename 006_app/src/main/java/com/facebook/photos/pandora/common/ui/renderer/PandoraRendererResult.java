package com.facebook.photos.pandora.common.ui.renderer;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotoUploadParcelCreator;

public final class PandoraRendererResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoUploadParcelCreator(0);

    // Parcel form carries no fields: no file here gives its fields.
    public PandoraRendererResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
