/*
 * Holds one word's position within a lyric line as four ints: start and end index, and start and
 * end offset. The JSON constructor and the Parcel path fill them. writeToParcel writes them in the
 * same order the Parcel constructor reads them: endIndex, endOffset, startIndex, startOffset.
 */
package com.facebook.inspiration.music.models;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class MusicLyricsLineWordOffsetsModel implements Parcelable {

    public static final Parcelable.Creator<MusicLyricsLineWordOffsetsModel> CREATOR = new Parcelable.Creator<MusicLyricsLineWordOffsetsModel>() {
        @Override
        public MusicLyricsLineWordOffsetsModel createFromParcel(Parcel parcel) {
            return new MusicLyricsLineWordOffsetsModel(parcel);
        }

        @Override
        public MusicLyricsLineWordOffsetsModel[] newArray(int size) {
            return new MusicLyricsLineWordOffsetsModel[size];
        }
    };

    /**
     * No check ties the fields together: nothing enforces startIndex <= endIndex or startOffset <=
     * endOffset, so any ints the JSON holds are kept as given.
     */
    public final int endIndex;
    public final int endOffset;
    public final int startIndex;
    public final int startOffset;

    /**
     * Arguments run end before start, so a positional call such as (2, 9, 0, 4) sets endIndex 2,
     * endOffset 9, startIndex 0 and startOffset 4.
     */
    @JsonCreator
    public MusicLyricsLineWordOffsetsModel(@JsonProperty("end_index") int endIndex,
            @JsonProperty("end_offset") int endOffset,
            @JsonProperty("start_index") int startIndex,
            @JsonProperty("start_offset") int startOffset) {
        this.endIndex = endIndex;
        this.endOffset = endOffset;
        this.startIndex = startIndex;
        this.startOffset = startOffset;
    }

    /**
     * Four readInt calls in write order; because all four are ints, reordering either side swaps
     * values silently.
     */
    public MusicLyricsLineWordOffsetsModel(Parcel parcel) {
        this.endIndex = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startIndex = parcel.readInt();
        this.startOffset = parcel.readInt();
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
        if (!(obj instanceof MusicLyricsLineWordOffsetsModel)) {
            return false;
        }
        MusicLyricsLineWordOffsetsModel other = (MusicLyricsLineWordOffsetsModel) obj;
        // Equal when all four ints match; hashCode folds the same four in the same order.
        return this.endIndex == other.endIndex
                && this.endOffset == other.endOffset
                && this.startIndex == other.startIndex
                && this.startOffset == other.startOffset;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.endIndex);
        hash = ArgumentChecks.hash(hash, this.endOffset);
        hash = ArgumentChecks.hash(hash, this.startIndex);
        hash = ArgumentChecks.hash(hash, this.startOffset);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.endIndex);
        parcel.writeInt(this.endOffset);
        parcel.writeInt(this.startIndex);
        parcel.writeInt(this.startOffset);
    }
}
