package com.facebook.cameracore.ardelivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterParcelCreator;

public final class AREffectFileBundle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterParcelCreator(9);

    // Parcel form carries no fields: no file here gives its fields.
    public AREffectFileBundle(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
