/*
 * Pairs a surface name with its ranked sprouts list, built from JSON, from a SproutsSurfaceBuilder
 * or from a Parcel. The JSON and builder paths replace a null list with an empty one, so
 * rankedSproutsList is never null and parceling always writes a real list. writeToParcel writes
 * the list, then the name, and the Parcel constructor reads them back in that order.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.SproutsSurfaceBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InlineSproutsSurfaceAndListInfo implements Parcelable {

    public static final Parcelable.Creator<InlineSproutsSurfaceAndListInfo> CREATOR = new Parcelable.Creator<InlineSproutsSurfaceAndListInfo>() {
        @Override
        public InlineSproutsSurfaceAndListInfo createFromParcel(Parcel parcel) {
            return new InlineSproutsSurfaceAndListInfo(parcel);
        }

        @Override
        public InlineSproutsSurfaceAndListInfo[] newArray(int size) {
            return new InlineSproutsSurfaceAndListInfo[size];
        }
    };

    public final ImmutableList rankedSproutsList;
    public final String surfaceName;

    @JsonCreator
    public InlineSproutsSurfaceAndListInfo(@JsonProperty("ranked_sprouts_list") List rankedSproutsList,
            @JsonProperty("surface_name") String surfaceName) {
        // copyOf makes an immutable copy and throws NullPointerException if the list holds a null
        // element.
        this.rankedSproutsList = rankedSproutsList == null ? ImmutableList.of() : ImmutableList.copyOf(rankedSproutsList);
        this.surfaceName = surfaceName;
    }

    public InlineSproutsSurfaceAndListInfo(SproutsSurfaceBuilder builder) {
        // Same null-to-empty rule as the JSON path, applied to builder.rankedSprouts.
        this.rankedSproutsList = builder.rankedSprouts == null ? ImmutableList.of() : ImmutableList.copyOf(builder.rankedSprouts);
        this.surfaceName = builder.surfaceName;
    }

    public InlineSproutsSurfaceAndListInfo(Parcel parcel) {
        // Depends on writeToParcel having written a non-null list, since readArrayList returns
        // null for a null list and copyOf would then throw.
        this.rankedSproutsList = ImmutableList.copyOf(parcel.readArrayList(InlineSproutsSurfaceAndListInfo.class.getClassLoader()));
        this.surfaceName = parcel.readString();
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
        if (!(obj instanceof InlineSproutsSurfaceAndListInfo)) {
            return false;
        }
        InlineSproutsSurfaceAndListInfo other = (InlineSproutsSurfaceAndListInfo) obj;
        // Both fields take part; hashCode folds the same two from a start of 1.
        return ArgumentChecks.equal(this.rankedSproutsList, other.rankedSproutsList)
                && ArgumentChecks.equal(this.surfaceName, other.surfaceName);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.rankedSproutsList);
        hash = ArgumentChecks.hash(hash, this.surfaceName);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.rankedSproutsList);
        parcel.writeString(this.surfaceName);
    }
}
