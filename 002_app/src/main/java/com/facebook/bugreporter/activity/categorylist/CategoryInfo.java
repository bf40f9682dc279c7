package com.facebook.bugreporter.activity.categorylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterParcelCreator;

public final class CategoryInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterParcelCreator(1);

    // Parcel form carries no fields: no file here gives its fields.
    public CategoryInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
