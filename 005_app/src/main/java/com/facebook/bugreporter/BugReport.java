package com.facebook.bugreporter;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserIpcBugReportCreator;

public final class BugReport implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserIpcBugReportCreator(7);

    // Parcel form carries no fields: no file here gives its fields.
    public BugReport(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
