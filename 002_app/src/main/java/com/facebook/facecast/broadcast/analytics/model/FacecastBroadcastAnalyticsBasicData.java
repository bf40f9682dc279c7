/*
 * Carries three broadcast analytics ids through a parcel as plain strings, each of which may be
 * null.
 */
package com.facebook.facecast.broadcast.analytics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape36S0000000_36;

/** The ids every broadcast analytics event carries: the session, the video and the broadcaster's target. */
public final class FacecastBroadcastAnalyticsBasicData implements Parcelable {
    public final String sessionId;
    public final String videoId;
    public final String targetId;

    public FacecastBroadcastAnalyticsBasicData(String sessionId, String videoId, String targetId) {
        this.sessionId = sessionId;
        this.videoId = videoId;
        this.targetId = targetId;
    }

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape36S0000000_36(1);

    public FacecastBroadcastAnalyticsBasicData(Parcel parcel) {
        // Reads the ids in the order writeToParcel writes them: session, video, target; reordering
        // either side would swap the values without any error.
        this.sessionId = parcel.readString();
        this.videoId = parcel.readString();
        this.targetId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString keeps a null id null when it is read back.
        parcel.writeString(this.sessionId);
        parcel.writeString(this.videoId);
        parcel.writeString(this.targetId);
    }
}
