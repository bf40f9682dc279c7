/*
 * Describes one participant by user id and optional video and audio stream ids. They are written
 * to a parcel as three strings in that order and read back in the same order.
 */
package com.facebook.webrtc.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/** A call participant and the ids of the streams it sends; a stream is absent until it starts. */
public final class FbWebrtcParticipantInfo implements Parcelable {
    public final String userId;
    public final Optional<String> videoStream;
    public final Optional<String> audioStream;

    public FbWebrtcParticipantInfo(String userId, Optional<String> videoStream, Optional<String> audioStream) {
        this.userId = userId;
        // A null Optional becomes absent, so callers can read the streams without a null check.
        this.videoStream = videoStream == null ? Optional.<String>absent() : videoStream;
        this.audioStream = audioStream == null ? Optional.<String>absent() : audioStream;
    }

    public FbWebrtcParticipantInfo(Parcel parcel) {
        this.userId = parcel.readString();
        // An absent stream is written as a null string and read back as absent, so absence
        // survives the round trip.
        this.videoStream = Optional.fromNullable(parcel.readString());
        this.audioStream = Optional.fromNullable(parcel.readString());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.userId);
        parcel.writeString(this.videoStream.orNull());
        parcel.writeString(this.audioStream.orNull());
    }
}
