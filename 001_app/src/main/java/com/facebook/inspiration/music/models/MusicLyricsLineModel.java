/*
 * Models one line of song lyrics: where the line starts in the text (startOffset) and in time
 * (startTimeMs), its text, and a list of per-word offsets. Instances come from JSON through the
 * annotated constructor or from a Parcel. writeToParcel writes the int, long, string and list in
 * the exact order the Parcel constructor reads them.
 */
package com.facebook.inspiration.music.models;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class MusicLyricsLineModel implements Parcelable {

    public static final Parcelable.Creator<MusicLyricsLineModel> CREATOR = new Parcelable.Creator<MusicLyricsLineModel>() {
        @Override
        public MusicLyricsLineModel createFromParcel(Parcel parcel) {
            return new MusicLyricsLineModel(parcel);
        }

        @Override
        public MusicLyricsLineModel[] newArray(int size) {
            return new MusicLyricsLineModel[size];
        }
    };

    public final int startOffset;
    public final long startTimeMs;
    public final String text;
    /**
     * Never null: the JSON constructor turns a missing list into an empty one.
     */
    public final ImmutableList wordOffsets;

    @JsonCreator
    public MusicLyricsLineModel(@JsonProperty("start_offset") int startOffset,
            @JsonProperty("start_time_ms") long startTimeMs,
            @JsonProperty("text") String text,
            @JsonProperty("word_offsets") List wordOffsets) {
        this.startOffset = startOffset;
        this.startTimeMs = startTimeMs;
        this.text = text;
        // Guava's copyOf also detaches the list from the caller's own list, and it throws
        // NullPointerException on a null element.
        this.wordOffsets = wordOffsets == null ? ImmutableList.of() : ImmutableList.copyOf(wordOffsets);
    }

    public MusicLyricsLineModel(Parcel parcel) {
        this.startOffset = parcel.readInt();
        // Read as a long to match writeLong; reading an int here would shift every later field.
        this.startTimeMs = parcel.readLong();
        this.text = parcel.readString();
        // wordOffsets is never null when it is written, so readArrayList returns a list here; the
        // class loader resolves the parcelled element types.
        this.wordOffsets = ImmutableList.copyOf(parcel.readArrayList(MusicLyricsLineModel.class.getClassLoader()));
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
        if (!(obj instanceof MusicLyricsLineModel)) {
            return false;
        }
        MusicLyricsLineModel other = (MusicLyricsLineModel) obj;
        // Primitives are compared with ==, and objects through ArgumentChecks.equal.
        return this.startOffset == other.startOffset
                && this.startTimeMs == other.startTimeMs
                && ArgumentChecks.equal(this.text, other.text)
                && ArgumentChecks.equal(this.wordOffsets, other.wordOffsets);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.startOffset);
        hash = ArgumentChecks.hash(hash, this.startTimeMs);
        hash = ArgumentChecks.hash(hash, this.text);
        hash = ArgumentChecks.hash(hash, this.wordOffsets);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.startOffset);
        parcel.writeLong(this.startTimeMs);
        parcel.writeString(this.text);
        parcel.writeList(this.wordOffsets);
    }
}
