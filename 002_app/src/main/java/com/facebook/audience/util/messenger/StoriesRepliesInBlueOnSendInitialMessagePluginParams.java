package com.facebook.audience.util.messenger;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AudienceParcelableCreator;

/**
 * Sent with the first message of a thread opened by replying to a story: the story replied to,
 * and whether the sender is the story's producer (true) or a viewer of it (false).
 */
public final class StoriesRepliesInBlueOnSendInitialMessagePluginParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudienceParcelableCreator(7);

    public final String storyId;
    public final boolean isProducer;

    public StoriesRepliesInBlueOnSendInitialMessagePluginParams(String storyId, boolean isProducer) {
        this.storyId = storyId;
        this.isProducer = isProducer;
    }

    public StoriesRepliesInBlueOnSendInitialMessagePluginParams(Parcel parcel) {
        this.storyId = parcel.readString();
        this.isProducer = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.storyId);
        parcel.writeInt(this.isProducer ? 1 : 0);
    }
}
