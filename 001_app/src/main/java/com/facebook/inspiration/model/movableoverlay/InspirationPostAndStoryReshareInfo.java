/*
 * Holds five display values for a reshare (profile image URI, reshare type, share URL, subtitle
 * and title) as an immutable value. It can be built from JSON, from a builder or from a parcel.
 * Jackson fills it through the annotated constructor using snake_case keys. Android rebuilds it
 * through CREATOR, which calls the parcel constructor. writeToParcel and the parcel constructor
 * must keep the same field order, and equals and hashCode cover all five fields.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PostAndStoryReshareInfoBuilder;
import app.livingroom.ReshareSourceType;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationPostAndStoryReshareInfo implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a parcel and to make
     * typed arrays of them.
     */
    public static final Parcelable.Creator<InspirationPostAndStoryReshareInfo> CREATOR = new Parcelable.Creator<InspirationPostAndStoryReshareInfo>() {
        @Override
        public InspirationPostAndStoryReshareInfo createFromParcel(Parcel parcel) {
            return new InspirationPostAndStoryReshareInfo(parcel);
        }

        @Override
        public InspirationPostAndStoryReshareInfo[] newArray(int size) {
            return new InspirationPostAndStoryReshareInfo[size];
        }
    };

    public final String profileImageUri;
    public final ReshareSourceType reshareType;
    public final String shareUrl;
    public final String subtitle;
    public final String title;

    /**
     * Jackson maps the snake_case JSON keys onto the fields. Nothing is checked or defaulted here,
     * so a key absent from the JSON leaves its field null.
     */
    @JsonCreator
    public InspirationPostAndStoryReshareInfo(@JsonProperty("profile_image_uri") String profileImageUri,
            @JsonProperty("reshare_type") ReshareSourceType reshareType,
            @JsonProperty("share_url") String shareUrl,
            @JsonProperty("subtitle") String subtitle,
            @JsonProperty("title") String title) {
        this.profileImageUri = profileImageUri;
        this.reshareType = reshareType;
        this.shareUrl = shareUrl;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Copies the five builder fields as they stand. No field is checked, so any of them may be
     * null.
     */
    public InspirationPostAndStoryReshareInfo(PostAndStoryReshareInfoBuilder builder) {
        this.profileImageUri = builder.profileImageUri;
        this.reshareType = builder.reshareType;
        this.shareUrl = builder.shareUrl;
        this.subtitle = builder.subtitle;
        this.title = builder.title;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Changing one side alone
     * shifts every later read.
     */
    public InspirationPostAndStoryReshareInfo(Parcel parcel) {
        this.profileImageUri = parcel.readString();
        // The reshare type travels as a presence flag followed by its ordinal. A flag of 0 means
        // null; otherwise the next int indexes ReshareSourceType.values(), so a pair written as 1,
        // 2 brings back the third constant. Both ends must therefore share the same enum constant
        // order.
        this.reshareType = parcel.readInt() == 0 ? null : ReshareSourceType.values()[parcel.readInt()];
        this.shareUrl = parcel.readString();
        this.subtitle = parcel.readString();
        this.title = parcel.readString();
    }

    /** What is reshared: a post, a story or a link; null when the builder set none. */
    public final ReshareSourceType getReshareType() {
        return this.reshareType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two values are equal when all five fields match, each compared through ArgumentChecks.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationPostAndStoryReshareInfo)) {
            return false;
        }
        InspirationPostAndStoryReshareInfo other = (InspirationPostAndStoryReshareInfo) obj;
        return ArgumentChecks.equal(this.profileImageUri, other.profileImageUri)
                && ArgumentChecks.equal(this.reshareType, other.reshareType)
                && ArgumentChecks.equal(this.shareUrl, other.shareUrl)
                && ArgumentChecks.equal(this.subtitle, other.subtitle)
                && ArgumentChecks.equal(this.title, other.title);
    }

    /**
     * Folds the same five fields as equals into a running hash that starts at 1, in field order,
     * keeping equals and hashCode in step.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.profileImageUri);
        hash = ArgumentChecks.hash(hash, this.reshareType);
        hash = ArgumentChecks.hash(hash, this.shareUrl);
        hash = ArgumentChecks.hash(hash, this.subtitle);
        hash = ArgumentChecks.hash(hash, this.title);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.profileImageUri);
        // Writes the null flag before the ordinal, matching the two reads in the parcel
        // constructor.
        if (this.reshareType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.reshareType.ordinal());
        }
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.title);
    }
}
