/*
 * Extends the shared game-share parcel with a score share's score text and message. They are
 * written after the base's type and game id, and read back in that same order.
 */
package com.facebook.quicksilver.common.sharing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A score share (type 3): the score as text and the message sent with it.
 */
public final class GameScoreShareExtras extends GameShareExtras {
    public static final Parcelable.Creator<GameScoreShareExtras> CREATOR = new Parcelable.Creator<GameScoreShareExtras>() {
        @Override
        public GameScoreShareExtras createFromParcel(Parcel parcel) {
            return new GameScoreShareExtras(parcel);
        }

        @Override
        public GameScoreShareExtras[] newArray(int size) {
            return new GameScoreShareExtras[size];
        }
    };
    public final String score;
    public final String message;

    public GameScoreShareExtras(String gameId, String score, String message) {
        // The type is fixed at 3 here, and the score is kept as text, not as a number.
        super(3, gameId);
        this.score = score;
        this.message = message;
    }

    public GameScoreShareExtras(Parcel parcel) {
        super(parcel);
        // The order must match writeToParcel: the base fields through super, then score, then
        // message.
        this.score = parcel.readString();
        this.message = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.score);
        parcel.writeString(this.message);
    }
}
