package com.facebook.pages.app.data.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppDataParcelCreator;

/**
 * A request to change one of a page admin's settings. No screen reads its fields yet, so the parcel carries none.
 */
public final class SetAdminSettingParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppDataParcelCreator(8);

    public SetAdminSettingParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
