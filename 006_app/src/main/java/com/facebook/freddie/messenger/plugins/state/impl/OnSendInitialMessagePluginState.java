/*
 * Parcelable plugin state that carries a message text and three flags across a Parcel. In this
 * class it can be built only from a Parcel, since that is its only constructor.
 */
package com.facebook.freddie.messenger.plugins.state.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.freddie.messenger.plugins.state.FreddiePluginState;
import com.facebook.redex.SharedParcelCreator;

public final class OnSendInitialMessagePluginState implements FreddiePluginState {
    public static final Parcelable.Creator CREATOR = new SharedParcelCreator(0);
    public boolean autoSend;
    public boolean isEphemeral;
    public boolean isFromUser;
    public String messageText;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final synchronized void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format: the Parcel constructor reads the text, ephemeral,
        // auto-send and from-user values in exactly this sequence, so both sides must change
        // together.
        parcel.writeString(this.messageText);
        parcel.writeValue(Boolean.valueOf(this.isEphemeral));
        parcel.writeValue(Boolean.valueOf(this.autoSend));
        parcel.writeValue(Boolean.valueOf(this.isFromUser));
    }

    public OnSendInitialMessagePluginState(Parcel parcel) {
        this.messageText = parcel.readString();
        this.isEphemeral = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.autoSend = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.isFromUser = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }
}
