/*
 * Wraps a BugReportExtraDataInternal so it can travel in a Parcel. Both constructors build the
 * inner object, and writeToParcel passes the parcel straight to it. The wrapper's parcel form is
 * therefore exactly the inner object's field sequence, with nothing of its own before it.
 */
package com.facebook.bugreporter;

import android.os.Parcel;
import android.os.Parcelable;

/** What the reporter typed into a bug report besides the report itself; replaced whole on each edit. */
public final class BugReportExtraData implements Parcelable {
    public static final Parcelable.Creator<BugReportExtraData> CREATOR = new Parcelable.Creator<BugReportExtraData>() {
        @Override
        public BugReportExtraData createFromParcel(Parcel source) {
            return new BugReportExtraData(source);
        }

        @Override
        public BugReportExtraData[] newArray(int size) {
            return new BugReportExtraData[size];
        }
    };

    public final BugReportExtraDataInternal internalData;

    public BugReportExtraData(String title, String subject, String category, Boolean includeLogs, String userEmail, String description, String extraNote) {
        this.internalData = new BugReportExtraDataInternal(title, subject, category, includeLogs, userEmail, description, extraNote);
    }

    /**
     * Reads through the inner type's Parcel constructor, so the parcel must be positioned where
     * writeToParcel began writing.
     */
    public BugReportExtraData(Parcel source) {
        this.internalData = new BugReportExtraDataInternal(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.internalData.writeToParcel(dest, flags);
    }
}
