/*
 * Parcelable plugin state holding one flag, which is false after construction and travels through
 * a Parcel as a boxed Boolean.
 */
package com.facebook.freddie.messenger.plugins.state.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.freddie.messenger.plugins.state.FreddiePluginState;
import com.facebook.redex.PCreatorEBaseShape40S0000000_40;

public final class InThreadInitialPromptPluginState implements FreddiePluginState {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape40S0000000_40(9);
    public boolean prompted;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final synchronized void writeToParcel(Parcel parcel, int i) {
        // writeValue stores a type tag with the value, so the Parcel constructor must read it back
        // with readValue and cast it to Boolean.
        parcel.writeValue(Boolean.valueOf(this.prompted));
    }

    public InThreadInitialPromptPluginState() {
        this.prompted = false;
    }

    public InThreadInitialPromptPluginState(Parcel parcel) {
        this.prompted = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }
}
