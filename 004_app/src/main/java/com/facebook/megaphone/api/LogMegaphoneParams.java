package com.facebook.megaphone.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

/**
 * A request to log what the viewer did with a megaphone. No screen reads its fields yet, so the parcel carries none.
 */
public final class LogMegaphoneParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(0);

    public LogMegaphoneParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
