/*
 * Holds a static sticker's image ids, source id, sticker entries, sticker string and text. It is
 * created from JSON, from a builder or from a parcel. Both list fields are non-null ImmutableLists
 * after either the JSON or the builder constructor. The parcel form writes the lists with
 * writeList and reads them back with readArrayList, keeping the same field order.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.StaticStickerBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InspirationStaticStickerInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationStaticStickerInfo> CREATOR = new Parcelable.Creator<InspirationStaticStickerInfo>() {
        @Override
        public InspirationStaticStickerInfo createFromParcel(Parcel parcel) {
            return new InspirationStaticStickerInfo(parcel);
        }

        @Override
        public InspirationStaticStickerInfo[] newArray(int size) {
            return new InspirationStaticStickerInfo[size];
        }
    };

    public final ImmutableList imageIds;
    public final String sourceId;
    public final ImmutableList stickerEntries;
    public final String stickerString;
    public final String text;

    /**
     * Jackson passes null for a missing list key, and those become empty lists here. Present lists
     * are copied into ImmutableLists, which reject null elements.
     */
    @JsonCreator
    public InspirationStaticStickerInfo(@JsonProperty("image_ids") List imageIds,
            @JsonProperty("source_id") String sourceId,
            @JsonProperty("sticker_entries") List stickerEntries,
            @JsonProperty("sticker_string") String stickerString,
            @JsonProperty("text") String text) {
        this.imageIds = imageIds == null ? ImmutableList.of() : ImmutableList.copyOf(imageIds);
        this.sourceId = sourceId;
        this.stickerEntries = stickerEntries == null ? ImmutableList.of() : ImmutableList.copyOf(stickerEntries);
        this.stickerString = stickerString;
        this.text = text;
    }

    /**
     * Only the image ids and the source id come from the builder; on this path stickerEntries is
     * always empty, and stickerString and text are always null. The builder's imageAssetIds
     * becomes imageIds, with null turned into an empty list.
     */
    public InspirationStaticStickerInfo(StaticStickerBuilder builder) {
        this.imageIds = builder.imageAssetIds == null ? ImmutableList.of() : ImmutableList.copyOf(builder.imageAssetIds);
        this.sourceId = builder.sourceId;
        this.stickerEntries = ImmutableList.of();
        this.stickerString = null;
        this.text = null;
    }

    public InspirationStaticStickerInfo(Parcel parcel) {
        // readArrayList uses this class's loader to rebuild each element, and the copy into an
        // ImmutableList fails on any null element.
        this.imageIds = ImmutableList.copyOf(parcel.readArrayList(InspirationStaticStickerInfo.class.getClassLoader()));
        this.sourceId = parcel.readString();
        this.stickerEntries = ImmutableList.copyOf(parcel.readArrayList(InspirationStaticStickerInfo.class.getClassLoader()));
        this.stickerString = parcel.readString();
        this.text = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal when all five fields match under ArgumentChecks.equal, both lists included.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationStaticStickerInfo)) {
            return false;
        }
        InspirationStaticStickerInfo other = (InspirationStaticStickerInfo) obj;
        return ArgumentChecks.equal(this.imageIds, other.imageIds)
                && ArgumentChecks.equal(this.sourceId, other.sourceId)
                && ArgumentChecks.equal(this.stickerEntries, other.stickerEntries)
                && ArgumentChecks.equal(this.stickerString, other.stickerString)
                && ArgumentChecks.equal(this.text, other.text);
    }

    /**
     * Folds the same five fields, in the same order as equals, from a start of 1.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.imageIds);
        hash = ArgumentChecks.hash(hash, this.sourceId);
        hash = ArgumentChecks.hash(hash, this.stickerEntries);
        hash = ArgumentChecks.hash(hash, this.stickerString);
        hash = ArgumentChecks.hash(hash, this.text);
        return hash;
    }

    /**
     * This order is the contract with the parcel constructor: image ids, source id, entries,
     * sticker string, then text.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.imageIds);
        parcel.writeString(this.sourceId);
        parcel.writeList(this.stickerEntries);
        parcel.writeString(this.stickerString);
        parcel.writeString(this.text);
    }
}
