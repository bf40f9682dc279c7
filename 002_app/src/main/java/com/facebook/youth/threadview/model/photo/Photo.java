package com.facebook.youth.threadview.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.WidgetZeroParcelCreator;

/**
 * A photo or GIF in a thread. Only the parcel form stands so far, and it
 * carries no fields.
 */
public final class Photo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(7);

    public Photo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
