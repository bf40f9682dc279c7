package com.facebook.events.story.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/** The event a story is made for, and where its media comes from; both go into the publish metadata. */
public final class EventsInspirationConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(4);
    public final String eventId;
    public final String mediaSource;
    /** The version of the event sticker the story shows. */
    public final String stickerVersion;
    /** Whether the story's media was picked from the event's stories source picker. */
    public final boolean usedStoriesSourcePicker;
    /** The story picked first in that picker and its type. */
    public final String pickerStoryId;
    public final String pickerType;
    /** The story picked second in that picker and its type. */
    public final String secondaryStoryId;
    public final String secondaryType;

    public EventsInspirationConfiguration(Parcel parcel) {
        this.eventId = parcel.readString();
        this.mediaSource = parcel.readString();
        this.stickerVersion = parcel.readString();
        this.usedStoriesSourcePicker = parcel.readInt() == 1;
        this.pickerStoryId = parcel.readString();
        this.pickerType = parcel.readString();
        this.secondaryStoryId = parcel.readString();
        this.secondaryType = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.eventId);
        parcel.writeString(this.mediaSource);
        parcel.writeString(this.stickerVersion);
        parcel.writeInt(this.usedStoriesSourcePicker ? 1 : 0);
        parcel.writeString(this.pickerStoryId);
        parcel.writeString(this.pickerType);
        parcel.writeString(this.secondaryStoryId);
        parcel.writeString(this.secondaryType);
    }
}
