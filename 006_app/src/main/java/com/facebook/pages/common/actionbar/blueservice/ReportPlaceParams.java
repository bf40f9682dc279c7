/*
 * Carries a place report's four strings (place id, reason, entry point, comment) across a Parcel,
 * so it can be passed between Android components.
 */
package com.facebook.pages.common.actionbar.blueservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

public final class ReportPlaceParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(1);
    public final String reason;
    public final String entryPoint;
    public final String comment;
    public final String placeId;

    /**
     * Reads the fields in the same order writeToParcel writes them: placeId, reason, entryPoint,
     * comment. Changing one order without the other would silently swap values, since every field
     * is a String.
     */
    public ReportPlaceParams(Parcel parcel) {
        this.placeId = parcel.readString();
        this.reason = parcel.readString();
        this.entryPoint = parcel.readString();
        this.comment = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.placeId);
        parcel.writeString(this.reason);
        parcel.writeString(this.entryPoint);
        parcel.writeString(this.comment);
    }
}
