/*
 * Built from a RankingInfoBuilder or from a Parcel, and written back with writeToParcel in the
 * order creationTime, version, list, requestId. The builder constructor takes each value as given,
 * while the Parcel constructor reads the list into a new ArrayList and copies it into an
 * ImmutableList. equals and hashCode cover all four fields.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.RankingInfoBuilder;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** The stored order of the composer's inline sprouts, with the time it was made and its format version. */
public final class InlineSproutsRankingInfo implements Parcelable {

    public static final Parcelable.Creator<InlineSproutsRankingInfo> CREATOR = new Parcelable.Creator<InlineSproutsRankingInfo>() {
        @Override
        public InlineSproutsRankingInfo createFromParcel(Parcel parcel) {
            return new InlineSproutsRankingInfo(parcel);
        }

        @Override
        public InlineSproutsRankingInfo[] newArray(int size) {
            return new InlineSproutsRankingInfo[size];
        }
    };

    public final long creationTime;
    public final int version;
    public final ImmutableList orderedSproutsSurfaceAndNameList;
    /** The id of the ranker request that made this order, logged with sprout events. */
    public final String requestId;

    /**
     * Takes the builder's values directly; the list field holds the builder's own list instance
     * rather than a copy.
     */
    public InlineSproutsRankingInfo(RankingInfoBuilder builder) {
        this.creationTime = builder.creationTime;
        this.version = builder.version;
        this.orderedSproutsSurfaceAndNameList = builder.orderedSproutsSurfaceAndNameList;
        this.requestId = builder.requestId;
    }

    /**
     * Reads in the order writeToParcel writes; the long and int must be read at matching widths or
     * every later field shifts.
     */
    public InlineSproutsRankingInfo(Parcel parcel) {
        this.creationTime = parcel.readLong();
        this.version = parcel.readInt();
        // readList fills a list the caller supplies, so an empty ArrayList is made first and then
        // frozen with ImmutableList.copyOf.
        ArrayList orderedSproutsSurfaceAndNameListValues = new ArrayList();
        parcel.readList(orderedSproutsSurfaceAndNameListValues, InlineSproutsRankingInfo.class.getClassLoader());
        this.orderedSproutsSurfaceAndNameList = ImmutableList.copyOf(orderedSproutsSurfaceAndNameListValues);
        this.requestId = parcel.readString();
    }

    /**
     * Returns the stored list itself, the builder's instance or the copy made from a parcel.
     */
    public final ImmutableList getOrderedSproutsSurfaceAndNameList() {
        return orderedSproutsSurfaceAndNameList;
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
        if (!(obj instanceof InlineSproutsRankingInfo)) {
            return false;
        }
        InlineSproutsRankingInfo other = (InlineSproutsRankingInfo) obj;
        // All four fields count, so the same order recorded with a different creationTime is a
        // different value.
        return this.creationTime == other.creationTime
                && this.version == other.version
                && ArgumentChecks.equal(this.orderedSproutsSurfaceAndNameList, other.orderedSproutsSurfaceAndNameList)
                && ArgumentChecks.equal(this.requestId, other.requestId);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.creationTime);
        // version is widened to long before hashing, the same form creationTime is hashed in.
        hash = ArgumentChecks.hash(hash, (long) this.version);
        hash = ArgumentChecks.hash(hash, this.orderedSproutsSurfaceAndNameList);
        hash = ArgumentChecks.hash(hash, this.requestId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeLong and writeInt here pair with readLong and readInt in the Parcel constructor.
        parcel.writeLong(this.creationTime);
        parcel.writeInt(this.version);
        parcel.writeList(this.orderedSproutsSurfaceAndNameList);
        parcel.writeString(this.requestId);
    }
}
