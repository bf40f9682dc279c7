package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A button of a smart upsell: its label and the name of the action it runs.
 */
public final class ZeroSmartUpsellButton implements Parcelable {
    public final String label;
    public final String action;

    public ZeroSmartUpsellButton(String label, String action) {
        this.label = label;
        this.action = action;
    }

    public ZeroSmartUpsellButton(Parcel parcel) {
        this.label = parcel.readString();
        this.action = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(label);
        parcel.writeString(action);
    }
}
