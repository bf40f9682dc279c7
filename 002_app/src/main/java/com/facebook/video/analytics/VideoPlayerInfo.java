/*
 * Carries a video player's source type and origin through a Parcel. The parcel constructor reads
 * the two strings in the order writeToParcel writes them, type first and then origin. An
 * unreadable type takes a fixed fallback instead of failing.
 */
package com.facebook.video.analytics;

import app.livingroom.PlayerOrigin;
import app.livingroom.PlayerType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.IndexedParcelableCreator;

public final class VideoPlayerInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(9);
    public PlayerOrigin state;
    public PlayerType sourceType;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Both fields are dereferenced here, so neither may be null when the object is written.
        parcel.writeString(this.sourceType.value);
        parcel.writeString(this.state.getValue());
    }

    public VideoPlayerInfo(Parcel parcel) {
        PlayerType playerType;
        // The origin gets a default before any read, then is replaced by the value read at the end
        // of the constructor.
        this.state = PlayerOrigin.DEFAULT;
        String readString = parcel.readString();
        // The catch takes any exception from the lookup, so a bad name does not stop the object
        // from being built.
        try {
            playerType = PlayerType.valueOf(readString);
        } catch (Exception unused) {
            // Unrecognised names fall back to a fixed type
            playerType = PlayerType.A07;
        }
        this.sourceType = playerType;
        this.state = PlayerOrigin.fromValue(parcel.readString(), null);
    }

    public VideoPlayerInfo(PlayerType playerType) {
        // New instances built from a type always start with the default origin.
        this.state = PlayerOrigin.DEFAULT;
        this.sourceType = playerType;
    }
}
