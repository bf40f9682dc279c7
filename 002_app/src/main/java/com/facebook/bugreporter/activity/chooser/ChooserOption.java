package com.facebook.bugreporter.activity.chooser;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterParcelCreator;

public final class ChooserOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterParcelCreator(2);

    // Parcel form carries no fields: no file here gives its fields.
    public ChooserOption(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
