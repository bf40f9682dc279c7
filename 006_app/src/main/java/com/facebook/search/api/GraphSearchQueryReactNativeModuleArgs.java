package com.facebook.search.api;

import app.livingroom.ReactNativeArgsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;

/** The arguments a search query hands to its React Native results module, as one string. */
public final class GraphSearchQueryReactNativeModuleArgs implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(2);
    public final String args;

    public GraphSearchQueryReactNativeModuleArgs(ReactNativeArgsBuilder builder) {
        this.args = builder.args;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.args);
    }
}
