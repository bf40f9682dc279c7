/*
 * Carries an offer's shop-now bar between processes as one Bundle of named values.
 */
package com.facebook.browser.lite.extensions.offers;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteExtensionCreator;

/** An offer's shop-now bar in the browser, its values by name. */
public class OfferShopNowBrowserData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteExtensionCreator(9);
    /**
     * Shared with whoever built it, not copied.
     */
    public final Bundle values;

    public OfferShopNowBrowserData(Bundle values) {
        this.values = values;
    }

    public OfferShopNowBrowserData(Parcel parcel) {
        this.values = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written and read as one Bundle, so new values go into it rather than as extra parcel
        // fields.
        parcel.writeBundle(this.values);
    }
}
