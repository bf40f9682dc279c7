/*
 * Holds a talent show audition's title and description as an immutable value. Jackson builds it
 * from the "description" and "title" keys, or it is rebuilt from a Parcel. Either field may be
 * null, and the parcel string calls preserve that null. Equality and hashing compare both fields.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerTalentShowAuditionInfo implements Parcelable {

    public static final Parcelable.Creator<ComposerTalentShowAuditionInfo> CREATOR = new Parcelable.Creator<ComposerTalentShowAuditionInfo>() {
        @Override
        public ComposerTalentShowAuditionInfo createFromParcel(Parcel parcel) {
            return new ComposerTalentShowAuditionInfo(parcel);
        }

        @Override
        public ComposerTalentShowAuditionInfo[] newArray(int size) {
            return new ComposerTalentShowAuditionInfo[size];
        }
    };

    public final String description;
    public final String title;

    @JsonCreator
    public ComposerTalentShowAuditionInfo(@JsonProperty("description") String description,
            @JsonProperty("title") String title) {
        this.description = description;
        this.title = title;
    }

    /**
     * Reads description first, then title, matching writeToParcel. Reversing the order on either
     * side would swap the two strings without any error.
     */
    public ComposerTalentShowAuditionInfo(Parcel parcel) {
        this.description = parcel.readString();
        this.title = parcel.readString();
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
        if (!(obj instanceof ComposerTalentShowAuditionInfo)) {
            return false;
        }
        ComposerTalentShowAuditionInfo other = (ComposerTalentShowAuditionInfo) obj;
        return ArgumentChecks.equal(this.description, other.description)
                && ArgumentChecks.equal(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        // Folds description and then title into a seed of 1, using the same two fields that equals
        // compares.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.description);
        hash = ArgumentChecks.hash(hash, this.title);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.description);
        parcel.writeString(this.title);
    }
}
