package com.facebook.pages.common.tagging.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAndPaymentsAuthParcelCreator;

/** Tagging metadata of a page surface: one string, which is all it parcels. */
public final class PagesTaggingMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAndPaymentsAuthParcelCreator(1);

    public final String value;

    public PagesTaggingMetadata(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}
