package com.facebook.drawingview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.DirectInstallParcelableCreator;

public final class DrawLine implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DirectInstallParcelableCreator(8);

    // Parcel form carries no fields: no file here gives its fields.
    public DrawLine(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
