/*
 * Carries the values a landing page's chrome logs its events with, as one Bundle that crosses
 * processes in a Parcel.
 */
package com.facebook.browser.lite.extensions.ldp.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteExtensionCreator;

/** What a landing page's chrome logs its events with, by name. */
public class LDPChromeDataLoggingInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteExtensionCreator(5);
    public final Bundle values;

    public LDPChromeDataLoggingInfo(Bundle values) {
        this.values = values;
    }

    public LDPChromeDataLoggingInfo(Parcel parcel) {
        // Reads the Bundle with this class's loader, so values of app classes inside it can be
        // rebuilt on the other side.
        this.values = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.values);
    }
}
