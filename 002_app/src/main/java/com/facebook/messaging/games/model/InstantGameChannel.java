package com.facebook.messaging.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.InstantGameChannelCreator;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * The instant-game channel a page user runs: its id, its text and the permissions it asks for.
 * A null permission list (none given) stays apart from an empty one.
 */
public final class InstantGameChannel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InstantGameChannelCreator();

    public final String channelId;
    public final String channelText;
    public final ImmutableList<String> permissions;

    public InstantGameChannel(String channelId, String channelText, ImmutableList<String> permissions) {
        this.channelId = channelId;
        this.channelText = channelText;
        this.permissions = permissions;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public InstantGameChannel(Parcel parcel) {
        this.channelId = parcel.readString();
        this.channelText = parcel.readString();
        ArrayList<String> list = parcel.createStringArrayList();
        this.permissions = list == null ? null : ImmutableList.copyOf(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.channelId);
        parcel.writeString(this.channelText);
        parcel.writeStringList(this.permissions);
    }
}
