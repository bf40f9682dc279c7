package com.facebook.youth.contentsearch.messengerexternalmedia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.WidgetZeroParcelCreator;

/**
 * A GIF or sticker found by the Messenger media search. Only the parcel form stands so far, and it
 * carries no fields.
 */
public final class MessengerExternalMediaResource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(5);

    public MessengerExternalMediaResource(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
