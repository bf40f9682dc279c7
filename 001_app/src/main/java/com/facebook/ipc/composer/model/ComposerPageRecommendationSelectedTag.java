/*
 * Pairs a tag name with its tree model, built by Jackson from the keys tag_name and tag_tree or
 * read back from a Parcel. In the parcel the name comes first as a string, then the tree as a
 * value, and both sides must keep that order. Equality and hashing use the two fields.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerPageRecommendationSelectedTag implements Parcelable {

    public static final Parcelable.Creator<ComposerPageRecommendationSelectedTag> CREATOR = new Parcelable.Creator<ComposerPageRecommendationSelectedTag>() {
        @Override
        public ComposerPageRecommendationSelectedTag createFromParcel(Parcel parcel) {
            return new ComposerPageRecommendationSelectedTag(parcel);
        }

        @Override
        public ComposerPageRecommendationSelectedTag[] newArray(int size) {
            return new ComposerPageRecommendationSelectedTag[size];
        }
    };

    public final String tagName;
    public final BaseModelWithTree tagTree;

    @JsonCreator
    public ComposerPageRecommendationSelectedTag(@JsonProperty("tag_name") String tagName,
            @JsonProperty("tag_tree") BaseModelWithTree tagTree) {
        this.tagName = tagName;
        this.tagTree = tagTree;
    }

    public ComposerPageRecommendationSelectedTag(Parcel parcel) {
        this.tagName = parcel.readString();
        // The tree comes back through readValue with this class's loader, which it needs to find
        // the tree's class; a null tree written by writeValue reads back as null.
        this.tagTree = (BaseModelWithTree) parcel.readValue(ComposerPageRecommendationSelectedTag.class.getClassLoader());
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
        if (!(obj instanceof ComposerPageRecommendationSelectedTag)) {
            return false;
        }
        ComposerPageRecommendationSelectedTag other = (ComposerPageRecommendationSelectedTag) obj;
        return ArgumentChecks.equal(this.tagName, other.tagName)
                && ArgumentChecks.equal(this.tagTree, other.tagTree);
    }

    @Override
    public final int hashCode() {
        // Seed 1, then the name, then the tree, the same order in which equals checks them.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.tagName);
        hash = ArgumentChecks.hash(hash, this.tagTree);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tagName);
        // Must stay second to match the read order in the parcel constructor.
        parcel.writeValue(this.tagTree);
    }
}
