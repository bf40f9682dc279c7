/*
 * Carries a showreel's id, type, string form, content JSON and two lists of keys as an immutable,
 * parcelable value. Jackson builds it from JSON, or it is rebuilt from a Parcel. Both constructors
 * turn the two lists into Guava ImmutableList copies, and the JSON path maps a missing list to an
 * empty one. As a result the list fields are never null, and later edits to the caller's list
 * don't reach this object. writeToParcel and the Parcel constructor must walk the six fields in
 * the same order, and equality and hashing cover every field.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ComposerShowreelData implements Parcelable {

    public static final Parcelable.Creator<ComposerShowreelData> CREATOR = new Parcelable.Creator<ComposerShowreelData>() {
        @Override
        public ComposerShowreelData createFromParcel(Parcel parcel) {
            return new ComposerShowreelData(parcel);
        }

        @Override
        public ComposerShowreelData[] newArray(int size) {
            return new ComposerShowreelData[size];
        }
    };

    public final String contentJson;
    /**
     * Raw ImmutableList, so the element type is not checked here. Only elements that
     * Parcel.writeList can write will survive a parcel round trip.
     */
    public final ImmutableList keysToReplace;
    public final ImmutableList mediaKeys;
    public final String showreelId;
    public final String showreelString;
    public final String showreelType;

    @JsonCreator
    public ComposerShowreelData(@JsonProperty("content_json") String contentJson,
            @JsonProperty("keys_to_replace") List keysToReplace,
            @JsonProperty("media_keys") List mediaKeys,
            @JsonProperty("showreel_id") String showreelId,
            @JsonProperty("showreel_string") String showreelString,
            @JsonProperty("showreel_type") String showreelType) {
        this.contentJson = contentJson;
        // A null list, such as an absent "keys_to_replace" key, becomes an empty list.
        // ImmutableList.copyOf throws NullPointerException if any element is null.
        this.keysToReplace = keysToReplace == null ? ImmutableList.of() : ImmutableList.copyOf(keysToReplace);
        this.mediaKeys = mediaKeys == null ? ImmutableList.of() : ImmutableList.copyOf(mediaKeys);
        this.showreelId = showreelId;
        this.showreelString = showreelString;
        this.showreelType = showreelType;
    }

    public ComposerShowreelData(Parcel parcel) {
        this.contentJson = parcel.readString();
        // readArrayList uses this class's loader to resolve element classes. The lists must be
        // read in the order writeToParcel wrote them, keysToReplace before mediaKeys.
        this.keysToReplace = ImmutableList.copyOf(parcel.readArrayList(ComposerShowreelData.class.getClassLoader()));
        this.mediaKeys = ImmutableList.copyOf(parcel.readArrayList(ComposerShowreelData.class.getClassLoader()));
        this.showreelId = parcel.readString();
        this.showreelString = parcel.readString();
        this.showreelType = parcel.readString();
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
        if (!(obj instanceof ComposerShowreelData)) {
            return false;
        }
        ComposerShowreelData other = (ComposerShowreelData) obj;
        return ArgumentChecks.equal(this.contentJson, other.contentJson)
                && ArgumentChecks.equal(this.keysToReplace, other.keysToReplace)
                && ArgumentChecks.equal(this.mediaKeys, other.mediaKeys)
                && ArgumentChecks.equal(this.showreelId, other.showreelId)
                && ArgumentChecks.equal(this.showreelString, other.showreelString)
                && ArgumentChecks.equal(this.showreelType, other.showreelType);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.contentJson);
        hash = ArgumentChecks.hash(hash, this.keysToReplace);
        hash = ArgumentChecks.hash(hash, this.mediaKeys);
        hash = ArgumentChecks.hash(hash, this.showreelId);
        hash = ArgumentChecks.hash(hash, this.showreelString);
        hash = ArgumentChecks.hash(hash, this.showreelType);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.contentJson);
        // Both lists are non-null after construction, so the reader always finds a list at this
        // position.
        parcel.writeList(this.keysToReplace);
        parcel.writeList(this.mediaKeys);
        parcel.writeString(this.showreelId);
        parcel.writeString(this.showreelString);
        parcel.writeString(this.showreelType);
    }
}
