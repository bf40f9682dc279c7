package com.facebook.feed.browserads.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape38S0000000_38;

/**
 * The attachment of an ad that opens in the browser. No screen reads its fields yet, so the parcel carries none.
 */
public final class BrowserAdAttachmentInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape38S0000000_38(9);

    public BrowserAdAttachmentInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
