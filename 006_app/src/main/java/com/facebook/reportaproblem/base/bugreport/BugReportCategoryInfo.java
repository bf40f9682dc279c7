/*
 * Holds a string label, a long id and an int index and moves them through a Parcel. writeToParcel
 * and the Parcel constructor must keep the same order (string, then long, then int), or the fields
 * read back shifted.
 */
package com.facebook.reportaproblem.base.bugreport;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape103S0000000_103;

public final class BugReportCategoryInfo implements Parcelable {
    /**
     * Index 0 selects this class in the shared creator; BugReportFile passes 1 to the same creator
     * class.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape103S0000000_103(0);
    public final String label;
    public final long legacyId;
    public final int listIndex;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.label);
        parcel.writeLong(this.legacyId);
        parcel.writeInt(this.listIndex);
    }

    public BugReportCategoryInfo(Parcel parcel) {
        label = parcel.readString();
        legacyId = parcel.readLong();
        listIndex = parcel.readInt();
    }
}
