package com.facebook.composer.poll.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PollGifCallerInfo;

/**
 * What a poll's media or GIF picker carries out and back to the composer: the index of the poll
 * option the picked item goes to.
 */
public final class ComposerPollNavigationData implements Parcelable {
    public static final Parcelable.Creator<ComposerPollNavigationData> CREATOR =
            new Parcelable.Creator<ComposerPollNavigationData>() {
                @Override
                public ComposerPollNavigationData createFromParcel(Parcel parcel) {
                    return new ComposerPollNavigationData(parcel);
                }

                @Override
                public ComposerPollNavigationData[] newArray(int size) {
                    return new ComposerPollNavigationData[size];
                }
            };

    public final int index;

    public ComposerPollNavigationData(PollGifCallerInfo callerInfo) {
        this.index = callerInfo.index;
    }

    public ComposerPollNavigationData(Parcel parcel) {
        this.index = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
    }
}
