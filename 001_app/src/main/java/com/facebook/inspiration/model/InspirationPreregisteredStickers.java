/*
 * Holds an immutable list of stickers registered ahead of use and is compared and hashed by that
 * list. The list comes from JSON via Jackson, from a builder or from an Android Parcel.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationPreregisteredStickersBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InspirationPreregisteredStickers implements Parcelable {

    public static final Parcelable.Creator<InspirationPreregisteredStickers> CREATOR = new Parcelable.Creator<InspirationPreregisteredStickers>() {
        @Override
        public InspirationPreregisteredStickers createFromParcel(Parcel parcel) {
            return new InspirationPreregisteredStickers(parcel);
        }

        @Override
        public InspirationPreregisteredStickers[] newArray(int size) {
            return new InspirationPreregisteredStickers[size];
        }
    };

    public final ImmutableList stickerList;

    @JsonCreator
    public InspirationPreregisteredStickers(@JsonProperty("sticker_list") List stickerList) {
        // A missing or null sticker_list becomes an empty list; otherwise the list is copied, so
        // later changes to the caller's list do not reach this object.
        this.stickerList = stickerList == null ? ImmutableList.of() : ImmutableList.copyOf(stickerList);
    }

    public InspirationPreregisteredStickers(InspirationPreregisteredStickersBuilder builder) {
        // The builder's stickerTypes gets the same null-to-empty default and copy.
        this.stickerList = builder.stickerTypes == null ? ImmutableList.of() : ImmutableList.copyOf(builder.stickerTypes);
    }

    public InspirationPreregisteredStickers(Parcel parcel) {
        // readArrayList returns the list that writeList wrote, and copyOf turns it into the
        // immutable field.
        this.stickerList = ImmutableList.copyOf(parcel.readArrayList(InspirationPreregisteredStickers.class.getClassLoader()));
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
        if (!(obj instanceof InspirationPreregisteredStickers)) {
            return false;
        }
        InspirationPreregisteredStickers other = (InspirationPreregisteredStickers) obj;
        return ArgumentChecks.equal(this.stickerList, other.stickerList);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.stickerList);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The list is written with writeList so that readArrayList in the Parcel constructor can
        // read it back.
        parcel.writeList(this.stickerList);
    }
}
