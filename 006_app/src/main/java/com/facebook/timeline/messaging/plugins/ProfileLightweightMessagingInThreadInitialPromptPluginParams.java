/*
 * Carries the profile id and the thread id for the in-thread initial prompt through a Parcel. The
 * Parcel constructor reads the two strings in the order writeToParcel writes them, profile id
 * first, so any change to that order must be made in both places.
 */
package com.facebook.timeline.messaging.plugins;

import com.facebook.redex.PCreatorEBaseShape113S0000000_113;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which profile's thread the in-thread first message prompt is shown in.
 */
public final class ProfileLightweightMessagingInThreadInitialPromptPluginParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape113S0000000_113(5);

    public final String profileId;
    public final String threadId;

    /**
     * Either id may be null, because Parcel writes a null string and reads it back as null.
     */
    public ProfileLightweightMessagingInThreadInitialPromptPluginParams(String profileId, String threadId) {
        this.profileId = profileId;
        this.threadId = threadId;
    }

    public ProfileLightweightMessagingInThreadInitialPromptPluginParams(Parcel parcel) {
        this.profileId = parcel.readString();
        this.threadId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.profileId);
        parcel.writeString(this.threadId);
    }
}
