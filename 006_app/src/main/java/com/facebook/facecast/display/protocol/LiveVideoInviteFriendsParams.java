/*
 * Carries a video id and a list of invitee ids through a Parcel. writeToParcel writes the id and
 * then the list, and the parcel constructor reads them in that order into a fresh ArrayList.
 * CREATOR builds instances through that constructor.
 */
package com.facebook.facecast.display.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the "live_video_invite_friends" operation sends: the live video and the friends invited to
 * watch it.
 */
public final class LiveVideoInviteFriendsParams implements Parcelable {
    public static final Parcelable.Creator<LiveVideoInviteFriendsParams> CREATOR = new Parcelable.Creator<LiveVideoInviteFriendsParams>() {
        @Override
        public LiveVideoInviteFriendsParams createFromParcel(Parcel parcel) {
            return new LiveVideoInviteFriendsParams(parcel);
        }

        @Override
        public LiveVideoInviteFriendsParams[] newArray(int size) {
            return new LiveVideoInviteFriendsParams[size];
        }
    };

    public final String videoId;
    public final List<String> inviteeIds;

    /**
     * Keeps the caller's list by reference without copying it, so changes the caller makes later
     * are seen here.
     */
    public LiveVideoInviteFriendsParams(String videoId, List<String> inviteeIds) {
        this.videoId = videoId;
        this.inviteeIds = inviteeIds;
    }

    public LiveVideoInviteFriendsParams(Parcel parcel) {
        this.videoId = parcel.readString();
        // readStringList fills a list that already exists, so an ArrayList is created first; the
        // result is always a new list, not the writer's.
        this.inviteeIds = new ArrayList<>();
        parcel.readStringList(this.inviteeIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoId);
        dest.writeStringList(this.inviteeIds);
    }
}
