/*
 * Groups four raw lists of sticker data, reaction models, static models and two weekday URI lists,
 * stored as immutable lists that can't be altered after construction. Jackson builds an instance
 * from snake_case JSON keys. The Parcel path carries the lists in the fixed order reaction,
 * static, weekday fun, weekday, which writeToParcel and the Parcel constructor must keep in step.
 * The lists are raw, so element types come only from what the JSON or Parcel supplies. equals and
 * hashCode take all four lists into account.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InspirationStickerModel implements Parcelable {

    public static final Parcelable.Creator<InspirationStickerModel> CREATOR = new Parcelable.Creator<InspirationStickerModel>() {
        @Override
        public InspirationStickerModel createFromParcel(Parcel parcel) {
            return new InspirationStickerModel(parcel);
        }

        @Override
        public InspirationStickerModel[] newArray(int size) {
            return new InspirationStickerModel[size];
        }
    };

    public final ImmutableList reactionStickerModels;
    public final ImmutableList staticStickerModels;
    public final ImmutableList weekdayFunStickerUris;
    public final ImmutableList weekdayStickerUris;

    @JsonCreator
    public InspirationStickerModel(@JsonProperty("reaction_sticker_models") List reactionStickerModels,
            @JsonProperty("static_sticker_models") List staticStickerModels,
            @JsonProperty("weekday_fun_sticker_uris") List weekdayFunStickerUris,
            @JsonProperty("weekday_sticker_uris") List weekdayStickerUris) {
        // A missing or null JSON list becomes an empty list, so every field is non-null
        // afterwards. copyOf takes a snapshot, so later changes to the caller's list don't reach
        // this model. Guava's copyOf throws NullPointerException if any element is null.
        this.reactionStickerModels = reactionStickerModels == null ? ImmutableList.of() : ImmutableList.copyOf(reactionStickerModels);
        this.staticStickerModels = staticStickerModels == null ? ImmutableList.of() : ImmutableList.copyOf(staticStickerModels);
        this.weekdayFunStickerUris = weekdayFunStickerUris == null ? ImmutableList.of() : ImmutableList.copyOf(weekdayFunStickerUris);
        this.weekdayStickerUris = weekdayStickerUris == null ? ImmutableList.of() : ImmutableList.copyOf(weekdayStickerUris);
    }

    public InspirationStickerModel(Parcel parcel) {
        // readArrayList returns null for a list that was written as null. That never comes from
        // writeToParcel here, since the fields are non-null, but copyOf would throw on it. The
        // class loader lets Parcelable elements be rebuilt.
        this.reactionStickerModels = ImmutableList.copyOf(parcel.readArrayList(InspirationStickerModel.class.getClassLoader()));
        this.staticStickerModels = ImmutableList.copyOf(parcel.readArrayList(InspirationStickerModel.class.getClassLoader()));
        this.weekdayFunStickerUris = ImmutableList.copyOf(parcel.readArrayList(InspirationStickerModel.class.getClassLoader()));
        this.weekdayStickerUris = ImmutableList.copyOf(parcel.readArrayList(InspirationStickerModel.class.getClassLoader()));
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
        if (!(obj instanceof InspirationStickerModel)) {
            return false;
        }
        InspirationStickerModel other = (InspirationStickerModel) obj;
        return ArgumentChecks.equal(this.reactionStickerModels, other.reactionStickerModels)
                && ArgumentChecks.equal(this.staticStickerModels, other.staticStickerModels)
                && ArgumentChecks.equal(this.weekdayFunStickerUris, other.weekdayFunStickerUris)
                && ArgumentChecks.equal(this.weekdayStickerUris, other.weekdayStickerUris);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.reactionStickerModels);
        hash = ArgumentChecks.hash(hash, this.staticStickerModels);
        hash = ArgumentChecks.hash(hash, this.weekdayFunStickerUris);
        hash = ArgumentChecks.hash(hash, this.weekdayStickerUris);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList writes each element through Parcel.writeValue, so every element must be a type
        // a Parcel can write, such as a String or a Parcelable, or writing throws a
        // RuntimeException.
        parcel.writeList(this.reactionStickerModels);
        parcel.writeList(this.staticStickerModels);
        parcel.writeList(this.weekdayFunStickerUris);
        parcel.writeList(this.weekdayStickerUris);
    }
}
