/*
 * Carries one story id, taken from a builder or read from a parcel, as a single string.
 */
package com.facebook.ipc.feed;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PermalinkStoryIdParamsBuilder;

/** Which story a permalink screen opens, by the story's id. */
public final class PermalinkStoryIdParams implements Parcelable {
    public static final Parcelable.Creator<PermalinkStoryIdParams> CREATOR = new Parcelable.Creator<PermalinkStoryIdParams>() {
        @Override
        public PermalinkStoryIdParams createFromParcel(Parcel parcel) {
            return new PermalinkStoryIdParams(parcel);
        }

        @Override
        public PermalinkStoryIdParams[] newArray(int size) {
            return new PermalinkStoryIdParams[size];
        }
    };

    public final String storyId;

    public PermalinkStoryIdParams(PermalinkStoryIdParamsBuilder builder) {
        this.storyId = builder.storyId;
    }

    public PermalinkStoryIdParams(Parcel parcel) {
        // A null id written by writeString reads back as null, so an unset id round-trips
        // unchanged.
        this.storyId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole parcel form is this one string, read back by the parcel constructor.
        parcel.writeString(storyId);
    }
}
