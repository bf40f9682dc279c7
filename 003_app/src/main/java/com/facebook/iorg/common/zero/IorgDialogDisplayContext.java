package com.facebook.iorg.common.zero;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a free-data dialog is shown: as a dialog over the screen or as a screen of its own. It is
 * parcelled by its ordinal.
 */
public enum IorgDialogDisplayContext implements Parcelable {
    DIALOG,
    FULL_SCREEN;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ordinal());
    }
}
