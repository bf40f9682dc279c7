/*
 * Holds a path, name and MIME type string, moves them through a Parcel in path, name, type order,
 * and gives value equality over all three.
 */
package com.facebook.reportaproblem.base.bugreport.file;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape103S0000000_103;

public final class BugReportFile implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape103S0000000_103(1);
    private final String mimeType;
    private final String name;
    private final String path;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Combines the three string hashes with the multiply-by-31 scheme over the same fields
        // equals compares, so equal files hash alike. For hashes 1, 2 and 3 it gives (1*31+2)*31+3
        // = 1026. Every field is expected to be non-null.
        return (((this.path.hashCode() * 31) + this.name.hashCode()) * 31) + this.mimeType.hashCode();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.path);
        parcel.writeString(this.name);
        parcel.writeString(this.mimeType);
    }

    public BugReportFile(Parcel parcel) {
        path = parcel.readString();
        name = parcel.readString();
        mimeType = parcel.readString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, then compares all three strings; a null argument
        // is unequal.
        if (o != null && this.getClass() == o.getClass()) {
            BugReportFile bugReportFile = (BugReportFile) o;
            return this.path.equals(bugReportFile.path) && this.name.equals(bugReportFile.name) && this.mimeType.equals(bugReportFile.mimeType);
        }
        return false;
    }
}
