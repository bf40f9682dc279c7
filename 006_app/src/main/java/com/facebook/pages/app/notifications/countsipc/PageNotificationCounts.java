package com.facebook.pages.app.notifications.countsipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppDataParcelCreator;

/**
 * How many unseen notifications each page has. No screen reads its fields yet, so the parcel carries none.
 */
public final class PageNotificationCounts implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppDataParcelCreator(9);

    public PageNotificationCounts(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
