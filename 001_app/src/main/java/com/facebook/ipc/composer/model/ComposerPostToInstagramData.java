/*
 * Carries the composer's choice about cross-posting to Instagram: a flag saying whether to post,
 * the account username and a usesId flag. It is built from JSON, from a
 * PostToInstagramDataBuilder, or from a Parcel. Its three values are parcelled in one fixed order
 * that both directions share.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PostToInstagramDataBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerPostToInstagramData implements Parcelable {

    public static final Parcelable.Creator<ComposerPostToInstagramData> CREATOR = new Parcelable.Creator<ComposerPostToInstagramData>() {
        @Override
        public ComposerPostToInstagramData createFromParcel(Parcel parcel) {
            return new ComposerPostToInstagramData(parcel);
        }

        @Override
        public ComposerPostToInstagramData[] newArray(int size) {
            return new ComposerPostToInstagramData[size];
        }
    };

    public final boolean shouldPostToInstagram;
    public final String username;
    public final boolean usesId;

    @JsonCreator
    public ComposerPostToInstagramData(@JsonProperty("should_post_to_instagram") boolean shouldPostToInstagram,
            @JsonProperty("username") String username,
            @JsonProperty("uses_id") boolean usesId) {
        this.shouldPostToInstagram = shouldPostToInstagram;
        this.username = username;
        this.usesId = usesId;
    }

    public ComposerPostToInstagramData(PostToInstagramDataBuilder builder) {
        this.shouldPostToInstagram = builder.shouldPostToInstagram;
        // The builder keeps the chosen account under selectedInstagramAccountForCrossposting; here
        // it fills username, the same slot the JSON username key fills.
        this.username = builder.selectedInstagramAccountForCrossposting;
        this.usesId = builder.usesId;
    }

    public ComposerPostToInstagramData(Parcel parcel) {
        // Reads in writeToParcel's order: the post flag as an int, the username string, then
        // usesId as an int; only 1 reads as true.
        this.shouldPostToInstagram = parcel.readInt() == 1;
        this.username = parcel.readString();
        this.usesId = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerPostToInstagramData)) {
            return false;
        }
        ComposerPostToInstagramData other = (ComposerPostToInstagramData) obj;
        // Booleans compare directly and username goes through ArgumentChecks.equal; hashCode
        // covers the same three fields.
        return this.shouldPostToInstagram == other.shouldPostToInstagram
                && ArgumentChecks.equal(this.username, other.username)
                && this.usesId == other.usesId;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Folds the fields into a seed of 1 in equals order, so equal objects hash alike.
        hash = ArgumentChecks.hash(hash, this.shouldPostToInstagram);
        hash = ArgumentChecks.hash(hash, this.username);
        hash = ArgumentChecks.hash(hash, this.usesId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Booleans are written as 1 or 0 because the Parcel constructor turns them back by
        // comparing with 1.
        parcel.writeInt(this.shouldPostToInstagram ? 1 : 0);
        parcel.writeString(this.username);
        parcel.writeInt(this.usesId ? 1 : 0);
    }
}
