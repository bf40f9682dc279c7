/*
 * Carries the text and title of the post that a pages interception decision suggests, as an
 * immutable value. It can be built from JSON, passed between Android components in a Parcel, and
 * compared by value. The JSON and parcel constructors are independent entry points. The parcel
 * constructor must read the two strings in the same order that writeToParcel writes them.
 */
package com.facebook.ipc.composer.interception;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerPagesInterceptionDecisionData implements Parcelable {

    /**
     * Rebuilds instances on the receiving side by delegating to the Parcel constructor; newArray
     * only allocates an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<ComposerPagesInterceptionDecisionData> CREATOR = new Parcelable.Creator<ComposerPagesInterceptionDecisionData>() {
        @Override
        public ComposerPagesInterceptionDecisionData createFromParcel(Parcel parcel) {
            return new ComposerPagesInterceptionDecisionData(parcel);
        }

        @Override
        public ComposerPagesInterceptionDecisionData[] newArray(int size) {
            return new ComposerPagesInterceptionDecisionData[size];
        }
    };

    public final String postText;
    public final String postTitle;

    /**
     * Jackson uses this constructor and maps the post_text and post_title keys to the fields;
     * nothing here rejects a null for either.
     */
    @JsonCreator
    public ComposerPagesInterceptionDecisionData(@JsonProperty("post_text") String postText,
            @JsonProperty("post_title") String postTitle) {
        this.postText = postText;
        this.postTitle = postTitle;
    }

    /**
     * Reads postText and then postTitle, which is the order writeToParcel writes them; swapping
     * these lines would silently exchange the two values for every parcel written by this class.
     */
    public ComposerPagesInterceptionDecisionData(Parcel parcel) {
        this.postText = parcel.readString();
        this.postTitle = parcel.readString();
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
        if (!(obj instanceof ComposerPagesInterceptionDecisionData)) {
            return false;
        }
        ComposerPagesInterceptionDecisionData other = (ComposerPagesInterceptionDecisionData) obj;
        return ArgumentChecks.equal(this.postText, other.postText)
                && ArgumentChecks.equal(this.postTitle, other.postTitle);
    }

    @Override
    public final int hashCode() {
        // Folds postText and then postTitle into a running value seeded with 1, covering the same
        // two fields that equals compares.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.postText);
        hash = ArgumentChecks.hash(hash, this.postTitle);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.postText);
        parcel.writeString(this.postTitle);
    }
}
