/*
 * Carries a feed attachment, a player origin and a start position through a Parcel in that order,
 * and the parcel constructor reads them back in the same order. The origin travels as its string
 * form and is rebuilt with PlayerOrigin.fromString. When there is no origin, null is written in
 * its place.
 */
package com.facebook.games.videoplayer;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FeedProps;
import app.livingroom.PlayerOrigin;

import com.facebook.redex.PCreatorEBaseShape41S0000000_41;

/** What the games video player is opened with: the attachment, where it was opened from and where it starts. */
public final class VideoPlayerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape41S0000000_41(8);

    public final FeedProps attachmentProps;
    public final PlayerOrigin playerOrigin;
    public final int startPosition;

    public VideoPlayerParams(FeedProps attachmentProps, PlayerOrigin playerOrigin, int startPosition) {
        this.attachmentProps = attachmentProps;
        this.playerOrigin = playerOrigin;
        this.startPosition = startPosition;
    }

    public VideoPlayerParams(Parcel parcel) {
        // readValue needs a class loader that can find FeedProps, so this class's loader is
        // passed.
        this.attachmentProps = (FeedProps) parcel.readValue(VideoPlayerParams.class.getClassLoader());
        this.playerOrigin = PlayerOrigin.fromString(parcel.readString(), null);
        this.startPosition = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.attachmentProps);
        // A null origin is written as a null string, so an unset origin does not throw when the
        // object is parcelled.
        parcel.writeString(this.playerOrigin == null ? null : this.playerOrigin.toString());
        parcel.writeInt(this.startPosition);
    }
}
