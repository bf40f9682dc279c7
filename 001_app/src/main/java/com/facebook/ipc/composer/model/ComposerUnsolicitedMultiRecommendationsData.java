/*
 * Holds a list of recommendations and a translated city name as an immutable parcelable value,
 * built by Jackson or rebuilt from a Parcel. The list is always a Guava ImmutableList copy, and it
 * is empty when the JSON omits it. As a result readers never see null, and outside edits to the
 * source list don't reach it. The element type is raw, so whatever Jackson produced for each entry
 * is kept as is.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ComposerUnsolicitedMultiRecommendationsData implements Parcelable {

    public static final Parcelable.Creator<ComposerUnsolicitedMultiRecommendationsData> CREATOR = new Parcelable.Creator<ComposerUnsolicitedMultiRecommendationsData>() {
        @Override
        public ComposerUnsolicitedMultiRecommendationsData createFromParcel(Parcel parcel) {
            return new ComposerUnsolicitedMultiRecommendationsData(parcel);
        }

        @Override
        public ComposerUnsolicitedMultiRecommendationsData[] newArray(int size) {
            return new ComposerUnsolicitedMultiRecommendationsData[size];
        }
    };

    public final ImmutableList recommendations;
    public final String translatedCityName;

    @JsonCreator
    public ComposerUnsolicitedMultiRecommendationsData(@JsonProperty("recommendations") List recommendations,
            @JsonProperty("translated_city_name") String translatedCityName) {
        // A null list becomes an empty list. A null element makes ImmutableList.copyOf throw
        // NullPointerException.
        this.recommendations = recommendations == null ? ImmutableList.of() : ImmutableList.copyOf(recommendations);
        this.translatedCityName = translatedCityName;
    }

    public ComposerUnsolicitedMultiRecommendationsData(Parcel parcel) {
        // Reads the list first, using this class's loader to resolve element classes. This mirrors
        // writeToParcel, which writes the list before the city name.
        this.recommendations = ImmutableList.copyOf(parcel.readArrayList(ComposerUnsolicitedMultiRecommendationsData.class.getClassLoader()));
        this.translatedCityName = parcel.readString();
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
        if (!(obj instanceof ComposerUnsolicitedMultiRecommendationsData)) {
            return false;
        }
        ComposerUnsolicitedMultiRecommendationsData other = (ComposerUnsolicitedMultiRecommendationsData) obj;
        return ArgumentChecks.equal(this.recommendations, other.recommendations)
                && ArgumentChecks.equal(this.translatedCityName, other.translatedCityName);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.recommendations);
        hash = ArgumentChecks.hash(hash, this.translatedCityName);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each element must be a type Parcel.writeList can write, or this call fails at runtime.
        parcel.writeList(this.recommendations);
        parcel.writeString(this.translatedCityName);
    }
}
