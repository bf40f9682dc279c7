/*
 * Built from a FeedDestinationBuilder or from a Parcel, and written back with writeToParcel in the
 * same field order the Parcel constructor reads.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.FeedDestinationBuilder;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;

/** Where in the feed a post goes: the destination and its title, the page, profile or group it is posted to, with its privacy. */
public final class FeedDestinationParams implements Parcelable {

    public static final Parcelable.Creator<FeedDestinationParams> CREATOR = new Parcelable.Creator<FeedDestinationParams>() {
        @Override
        public FeedDestinationParams createFromParcel(Parcel parcel) {
            return new FeedDestinationParams(parcel);
        }

        @Override
        public FeedDestinationParams[] newArray(int size) {
            return new FeedDestinationParams[size];
        }
    };

    public final long destinationId;
    public final String title;
    public final long pageId;
    public final long profileId;
    public final String groupId;
    public final String privacy;
    /**
     * Passed through writeValue and readValue, so it may be null.
     */
    public final ComposerPostToInstagramData instagramData;

    /**
     * Takes destinationId, title, profileId and privacy from the builder. pageId is fixed to 0,
     * and groupId and instagramData to null, so only a Parcel copy can carry a page, group or
     * Instagram value.
     */
    public FeedDestinationParams(FeedDestinationBuilder builder) {
        this.destinationId = builder.destinationId;
        this.title = builder.title;
        this.pageId = 0;
        this.profileId = builder.profileId;
        this.groupId = null;
        this.privacy = builder.privacy;
        this.instagramData = null;
    }

    /**
     * Reads in writeToParcel's order. instagramData goes through readValue, which gives back null
     * when writeValue stored null.
     */
    public FeedDestinationParams(Parcel parcel) {
        this.destinationId = parcel.readLong();
        this.title = parcel.readString();
        this.pageId = parcel.readLong();
        this.profileId = parcel.readLong();
        this.groupId = parcel.readString();
        this.privacy = parcel.readString();
        this.instagramData = (ComposerPostToInstagramData) parcel.readValue(FeedDestinationParams.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these seven values by position, so changing their order or
     * types here breaks it.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.destinationId);
        parcel.writeString(this.title);
        parcel.writeLong(this.pageId);
        parcel.writeLong(this.profileId);
        parcel.writeString(this.groupId);
        parcel.writeString(this.privacy);
        parcel.writeValue(this.instagramData);
    }
}
