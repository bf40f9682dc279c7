/*
 * Represents a tagged user by id, display name, short name and image URL. It can be built from
 * JSON, from a TaggedUserBuilder obtained through A00, or from a Parcel. Every constructor copies
 * userId from id, so the two always match and userId is never stored in the parcel. Equality and
 * hashing use only id, imageUrl and name, so two users that differ only in shortName are equal.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.TaggedUserBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerTaggedUser implements Parcelable {

    public static final Parcelable.Creator<ComposerTaggedUser> CREATOR = new Parcelable.Creator<ComposerTaggedUser>() {
        @Override
        public ComposerTaggedUser createFromParcel(Parcel parcel) {
            return new ComposerTaggedUser(parcel);
        }

        @Override
        public ComposerTaggedUser[] newArray(int size) {
            return new ComposerTaggedUser[size];
        }
    };

    public final long id;
    public final String imageUrl;
    public final String name;
    /**
     * Always null when built from JSON, because that constructor takes no short name.
     */
    public final String shortName;
    public final long userId;

    @JsonCreator
    public ComposerTaggedUser(@JsonProperty("id") long id,
            @JsonProperty("image_u_r_l") String imageUrl,
            @JsonProperty("name") String name) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.shortName = null;
        this.userId = this.id;
    }

    public ComposerTaggedUser(TaggedUserBuilder builder) {
        this.id = builder.id;
        this.imageUrl = builder.imageUrl;
        this.name = builder.name;
        this.shortName = builder.shortName;
        this.userId = builder.id;
    }

    public ComposerTaggedUser(Parcel parcel) {
        this.id = parcel.readLong();
        this.imageUrl = parcel.readString();
        this.name = parcel.readString();
        this.shortName = parcel.readString();
        this.userId = this.id;
    }

    /**
     * Starts a TaggedUserBuilder seeded with the given id. The builder constructor later copies
     * that builder's fields into a new instance.
     */
    public static TaggedUserBuilder A00(long id) {
        return new TaggedUserBuilder(id);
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
        if (!(obj instanceof ComposerTaggedUser)) {
            return false;
        }
        ComposerTaggedUser other = (ComposerTaggedUser) obj;
        return this.id == other.id
                && ArgumentChecks.equal(this.imageUrl, other.imageUrl)
                && ArgumentChecks.equal(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.imageUrl);
        hash = ArgumentChecks.hash(hash, this.name);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.name);
        // shortName is written even though equals ignores it, so it survives a round trip. userId
        // is not written; it is rebuilt from id on read.
        parcel.writeString(this.shortName);
    }
}
