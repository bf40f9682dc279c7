/*
 * Extends the shared game-share parcel with the four strings of an async share. They are written
 * after the base's type and game id, and read back in that same order.
 */
package com.facebook.quicksilver.common.sharing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An async share (type 0): the text, the play session, the game's payload and the creative type.
 */
public final class GameAsyncShareExtras extends GameShareExtras {
    /**
     * This class has a creator of its own, so unparceling by this class reads the four extra
     * strings and not just the base fields.
     */
    public static final Parcelable.Creator<GameAsyncShareExtras> CREATOR = new Parcelable.Creator<GameAsyncShareExtras>() {
        @Override
        public GameAsyncShareExtras createFromParcel(Parcel parcel) {
            return new GameAsyncShareExtras(parcel);
        }

        @Override
        public GameAsyncShareExtras[] newArray(int size) {
            return new GameAsyncShareExtras[size];
        }
    };
    public final String shareText;
    public final String sessionId;
    public final String payload;
    public final String creativeType;

    public GameAsyncShareExtras(String gameId, String shareText, String sessionId, String payload, String creativeType) {
        // The type is fixed at 0, so getShareType on any instance built by this constructor
        // returns 0.
        super(0, gameId);
        this.shareText = shareText;
        this.sessionId = sessionId;
        this.payload = payload;
        this.creativeType = creativeType;
    }

    public GameAsyncShareExtras(Parcel parcel) {
        super(parcel);
        // Reads must match the order in writeToParcel exactly: super first, then shareText,
        // sessionId, payload and creativeType.
        this.shareText = parcel.readString();
        this.sessionId = parcel.readString();
        this.payload = parcel.readString();
        this.creativeType = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.shareText);
        parcel.writeString(this.sessionId);
        parcel.writeString(this.payload);
        parcel.writeString(this.creativeType);
    }
}
