package com.facebook.quicksilver.common.sharing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a game hands the thread picker to share: the share type (0 async, 1 challenge creation,
 * 2 game, 3 score, 4 screenshot) and the game id. Score and async shares carry more in their
 * subclasses.
 */
public class GameShareExtras implements Parcelable {
    public static final Parcelable.Creator<GameShareExtras> CREATOR = new Parcelable.Creator<GameShareExtras>() {
        @Override
        public GameShareExtras createFromParcel(Parcel parcel) {
            return new GameShareExtras(parcel);
        }

        @Override
        public GameShareExtras[] newArray(int size) {
            return new GameShareExtras[size];
        }
    };
    public final Integer shareType;
    public final String gameId;

    public GameShareExtras(Integer shareType, String gameId) {
        this.shareType = shareType;
        this.gameId = gameId;
    }

    public GameShareExtras(Parcel parcel) {
        this.shareType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.gameId = parcel.readString();
    }

    public Integer getShareType() {
        return this.shareType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.shareType);
        parcel.writeString(this.gameId);
    }
}
