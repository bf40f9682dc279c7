// Stand-in for Play services' DataHolder: a table of rows under named columns, handed across
// processes.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rows are Bundles here and the parcel holds only columns, rows and status code; the library keeps
 * rows in CursorWindows and also parcels a metadata Bundle.
 */
public final class DataHolder implements Parcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
            String[] columns = parcel.createStringArray();
            Bundle[] rows = parcel.createTypedArray(Bundle.CREATOR);
            return new DataHolder(columns, rows, parcel.readInt());
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    public final String[] columns;
    public final Bundle[] rows;
    public final int statusCode;

    public DataHolder(String[] columns, Bundle[] rows, int statusCode) {
        this.columns = columns;
        this.rows = rows;
        this.statusCode = statusCode;
    }

    public int getCount() {
        return rows == null ? 0 : rows.length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringArray(columns);
        parcel.writeTypedArray(rows, flags);
        parcel.writeInt(statusCode);
    }
}
