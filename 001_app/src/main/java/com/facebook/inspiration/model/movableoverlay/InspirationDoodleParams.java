/*
 * Holds one doodle drawn on a story as an immutable value: a file URI, an id, a remote URI,
 * serialized stroke data and a list of strokes. It can be built from JSON through the annotated
 * constructor, from an InspirationDoodleParamsBuilder, or from a Parcel. Every path sets imageUri
 * from fileUri, and the JSON and builder paths turn a null stroke list into an empty
 * ImmutableList. writeToParcel and the Parcel constructor must use the same field order, because a
 * Parcel stores only values, not field names.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationDoodleParamsBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InspirationDoodleParams implements Parcelable {

    /**
     * Android calls this creator to rebuild an instance from a Parcel, and it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<InspirationDoodleParams> CREATOR = new Parcelable.Creator<InspirationDoodleParams>() {
        @Override
        public InspirationDoodleParams createFromParcel(Parcel parcel) {
            return new InspirationDoodleParams(parcel);
        }

        @Override
        public InspirationDoodleParams[] newArray(int size) {
            return new InspirationDoodleParams[size];
        }
    };

    public final String fileUri;
    public final String id;
    public final String imageUri;
    public final String remoteUri;
    public final String strokeData;
    /**
     * The list has a raw type, so nothing here fixes its element type; the Parcel path works only
     * for elements that writeList can store.
     */
    public final ImmutableList strokes;

    /**
     * JSON input has no image URI key, so imageUri is derived from fileUri once the other fields
     * are set.
     */
    @JsonCreator
    public InspirationDoodleParams(@JsonProperty("file_uri") String fileUri,
            @JsonProperty("id") String id,
            @JsonProperty("remote_uri") String remoteUri,
            @JsonProperty("stroke_data") String strokeData,
            @JsonProperty("strokes") List strokes) {
        this.fileUri = fileUri;
        this.id = id;
        this.remoteUri = remoteUri;
        this.strokeData = strokeData;
        // copyOf gives this object its own immutable list, so later changes to the caller's list
        // do not reach it.
        this.strokes = strokes == null ? ImmutableList.of() : ImmutableList.copyOf(strokes);
        this.imageUri = this.fileUri;
    }

    public InspirationDoodleParams(InspirationDoodleParamsBuilder builder) {
        this.fileUri = builder.fileUri;
        this.id = builder.id;
        // The builder has no separate image URI, so imageUri is taken from builder.fileUri,
        // exactly as the other two constructors do.
        this.imageUri = builder.fileUri;
        this.remoteUri = builder.remoteUri;
        this.strokeData = builder.strokeData;
        this.strokes = builder.strokes == null ? ImmutableList.of() : ImmutableList.copyOf(builder.strokes);
    }

    public InspirationDoodleParams(Parcel parcel) {
        this.fileUri = parcel.readString();
        this.id = parcel.readString();
        this.remoteUri = parcel.readString();
        this.strokeData = parcel.readString();
        // The class loader lets readArrayList find the element classes that writeList recorded.
        // This read must stay fifth, after the four strings.
        this.strokes = ImmutableList.copyOf(parcel.readArrayList(InspirationDoodleParams.class.getClassLoader()));
        this.imageUri = this.fileUri;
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
        if (!(obj instanceof InspirationDoodleParams)) {
            return false;
        }
        InspirationDoodleParams other = (InspirationDoodleParams) obj;
        // imageUri is left out on purpose: it always equals fileUri, so comparing fileUri already
        // covers it. hashCode makes the same choice.
        return ArgumentChecks.equal(this.fileUri, other.fileUri)
                && ArgumentChecks.equal(this.id, other.id)
                && ArgumentChecks.equal(this.remoteUri, other.remoteUri)
                && ArgumentChecks.equal(this.strokeData, other.strokeData)
                && ArgumentChecks.equal(this.strokes, other.strokes);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.fileUri);
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.remoteUri);
        hash = ArgumentChecks.hash(hash, this.strokeData);
        hash = ArgumentChecks.hash(hash, this.strokes);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fileUri);
        parcel.writeString(this.id);
        parcel.writeString(this.remoteUri);
        parcel.writeString(this.strokeData);
        // The list is written last, which matches the order in which the Parcel constructor reads
        // it.
        parcel.writeList(this.strokes);
    }
}
