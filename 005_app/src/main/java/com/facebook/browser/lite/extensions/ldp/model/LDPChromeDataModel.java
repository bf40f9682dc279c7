/*
 * Carries a landing page's chrome data across processes as a single Bundle of named values.
 */
package com.facebook.browser.lite.extensions.ldp.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteExtensionCreator;

/** The data of a landing page's chrome, its values by name. */
public class LDPChromeDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteExtensionCreator(6);
    public final Bundle values;

    public LDPChromeDataModel(Bundle values) {
        // Keeps the caller's Bundle, not a copy.
        this.values = values;
    }

    public LDPChromeDataModel(Parcel parcel) {
        this.values = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the Bundle, so the Parcel constructor must read exactly one Bundle and
        // nothing more.
        parcel.writeBundle(this.values);
    }
}
