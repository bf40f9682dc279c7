/*
 * Wraps one greeting string so it can travel as a Parcelable inside the boost model.
 */
package com.facebook.adinterfaces.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape4S0000000_4;

/**
 * The greeting a Messenger ad opens the conversation with.
 */
public final class MessengerWelcomeMessageInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(3);

    public final String greeting;

    public MessengerWelcomeMessageInfo(String greeting) {
        this.greeting = greeting;
    }

    /**
     * Reads the single string that writeToParcel writes; a null greeting round-trips as null.
     */
    public MessengerWelcomeMessageInfo(Parcel parcel) {
        this.greeting = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This is the only value written, so the parcel layout is just this string.
        parcel.writeString(this.greeting);
    }
}
