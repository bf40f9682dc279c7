/*
 * Parcels as an empty object: writeToParcel writes nothing and the Parcel constructor reads
 * nothing.
 */
package com.facebook.browser.lite.extensions.shopandbrowse;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserIpcBugReportCreator;

public final class ShopAndBrowseLoggingInfo implements Parcelable {
    /**
     * Android looks this up by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new BrowserIpcBugReportCreator(0);

    // Parcel form carries no fields: no file here gives its fields.
    public ShopAndBrowseLoggingInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
