/*
 * Carries how a landing page's chrome is shown between processes as a Bundle of named values,
 * written and read back whole.
 */
package com.facebook.browser.lite.extensions.ldp.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteExtensionCreator;

/** How a landing page's chrome is shown, its values by name. */
public class LDPChromeDataDisplay implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteExtensionCreator(4);
    public final Bundle values;

    public LDPChromeDataDisplay(Bundle values) {
        // Keeps the caller's Bundle itself, not a copy, so changes made to it later show here too.
        this.values = values;
    }

    public LDPChromeDataDisplay(Parcel parcel) {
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
