package com.facebook.instantarticles.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.InterstitialParcelableCreator;

/** An article image's info; it carries no state across a parcel. */
public class ImageInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(1);

    /** Nothing is written for this type, so nothing is read. */
    public ImageInfo(Parcel parcel) {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
