package com.facebook.pages.common.voiceswitcher.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAndPaymentsAuthParcelCreator;

/** The voice switcher's setup for a page screen; nothing reads any part of it yet, so it parcels nothing. */
public final class PageVoiceSwitcherConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAndPaymentsAuthParcelCreator(2);

    public PageVoiceSwitcherConfiguration(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
