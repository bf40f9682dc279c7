package com.facebook.inspiration.wysiwyg.texteditor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.InterstitialParcelableCreator;

/** The text editor's cached styles; it carries no state across a parcel. */
public class StyleCacheData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(0);

    /** Nothing is written for this type, so nothing is read. */
    public StyleCacheData(Parcel parcel) {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
