/*
 * Crosses processes as an empty parcel: nothing is written and nothing read back, so any field
 * added needs both sides.
 */
package com.facebook.browser.lite.extensions.shopandbrowse;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserIpcBugReportCreator;

public final class ShopAndBrowseProduct implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserIpcBugReportCreator(1);

    // Parcel form carries no fields: no file here gives its fields.
    public ShopAndBrowseProduct(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
