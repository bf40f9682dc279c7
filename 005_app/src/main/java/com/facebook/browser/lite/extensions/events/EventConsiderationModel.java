package com.facebook.browser.lite.extensions.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteExtensionCreator;

/** An event a page offers to consider, with its values by name, as the browser passes it to the app. */
public class EventConsiderationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteExtensionCreator(2);
    public final Bundle values;

    public EventConsiderationModel(Bundle values) {
        this.values = values;
    }

    public EventConsiderationModel(Parcel parcel) {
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
