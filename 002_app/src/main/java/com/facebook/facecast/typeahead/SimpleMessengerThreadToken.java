/*
 * Holds a Messenger thread's key and name as a token and parcels them as two strings, key first,
 * which the parcel constructor reads back in that order.
 */
package com.facebook.facecast.typeahead;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.BaseToken;

import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/**
 * Token for a Messenger thread to share a broadcast into, shown by the thread's name.
 */
public final class SimpleMessengerThreadToken extends BaseToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(3);
    public final String threadKey;
    public final String threadName;

    public SimpleMessengerThreadToken(String threadKey, String threadName) {
        this.threadKey = threadKey;
        this.threadName = threadName;
    }

    /**
     * Reads the key and then the name, matching writeToParcel; changing the order on only one side
     * would exchange the two values.
     */
    public SimpleMessengerThreadToken(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.threadKey);
        parcel.writeString(this.threadName);
    }
}
