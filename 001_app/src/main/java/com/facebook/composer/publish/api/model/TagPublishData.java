/*
 * Carries one media tag from the composer's TagPublishBuilder into a publish request and across
 * parcels. The builder constructor copies five builder values, and the Parcel constructor reads
 * them back in the order writeToParcel writes them: long, string, float, float, long.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.TagPublishBuilder;

/**
 * One person tagged on published media: the user id (-1 for a text tag, which goes by name), the
 * position in percent of the media's size, and for video the frame time.
 */
public final class TagPublishData implements Parcelable {
    public static final Parcelable.Creator<TagPublishData> CREATOR = new Parcelable.Creator<TagPublishData>() {
        @Override
        public TagPublishData createFromParcel(Parcel parcel) {
            return new TagPublishData(parcel);
        }

        @Override
        public TagPublishData[] newArray(int size) {
            return new TagPublishData[size];
        }
    };

    public final long userId;
    public final String name;
    public final float x;
    public final float y;
    public final long timestampMs;

    public TagPublishData(TagPublishBuilder builder) {
        this.userId = builder.tagId;
        this.name = builder.displayName;
        this.x = builder.x;
        this.y = builder.y;
        this.timestampMs = builder.timestampMs;
    }

    /**
     * Reads go by position and must mirror writeToParcel. Because x and y are both floats,
     * swapping their two reads would still compile and would mirror the tag across the diagonal: a
     * tag written at (20, 80) would come back at (80, 20).
     */
    public TagPublishData(Parcel parcel) {
        this.userId = parcel.readLong();
        this.name = parcel.readString();
        this.x = parcel.readFloat();
        this.y = parcel.readFloat();
        this.timestampMs = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.userId);
        parcel.writeString(this.name);
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        parcel.writeLong(this.timestampMs);
    }
}
