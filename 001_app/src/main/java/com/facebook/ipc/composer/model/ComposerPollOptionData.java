/*
 * Represents one poll choice: its text, an optional emoji text, a GIF URL and an attached local
 * media item. Jackson, a PollOptionDataBuilder or a Parcel fills the four stored values.
 * optionImage and photo then repeat mediaData and optionText repeats text, so callers can read the
 * same value under either name. Only the four stored values are parcelled, compared and hashed.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PollOptionDataBuilder;
import com.facebook.ipc.media.data.LocalMediaData;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerPollOptionData implements Parcelable {

    public static final Parcelable.Creator<ComposerPollOptionData> CREATOR = new Parcelable.Creator<ComposerPollOptionData>() {
        @Override
        public ComposerPollOptionData createFromParcel(Parcel parcel) {
            return new ComposerPollOptionData(parcel);
        }

        @Override
        public ComposerPollOptionData[] newArray(int size) {
            return new ComposerPollOptionData[size];
        }
    };

    public final String gifUrl;
    public final LocalMediaData mediaData;
    public final String optionEmojiText;
    public final LocalMediaData optionImage;
    public final String optionText;
    public final LocalMediaData photo;
    public final String text;

    @JsonCreator
    public ComposerPollOptionData(@JsonProperty("gif_url") String gifUrl,
            @JsonProperty("media_data") LocalMediaData mediaData,
            @JsonProperty("option_emoji_text") String optionEmojiText,
            @JsonProperty("text") String text) {
        this.gifUrl = gifUrl;
        this.mediaData = mediaData;
        this.optionEmojiText = optionEmojiText;
        this.text = text;
        // The alias fields are set after the originals because they copy the values just assigned;
        // no path gives an alias a value of its own.
        this.optionImage = this.mediaData;
        this.optionText = this.text;
        this.photo = this.mediaData;
    }

    public ComposerPollOptionData(PollOptionDataBuilder builder) {
        this.gifUrl = builder.gifUrl;
        this.mediaData = builder.mediaData;
        this.optionEmojiText = builder.optionEmojiText;
        // Reads the builder again rather than this.mediaData, with the same result: optionImage,
        // photo and mediaData all end up holding the builder's mediaData.
        this.optionImage = builder.mediaData;
        this.optionText = builder.text;
        this.photo = builder.mediaData;
        this.text = builder.text;
    }

    public ComposerPollOptionData(Parcel parcel) {
        this.gifUrl = parcel.readString();
        // readValue with this class's loader resolves the media object's class as it is rebuilt;
        // it pairs with writeValue in writeToParcel, and a null media item reads back as null.
        this.mediaData = (LocalMediaData) parcel.readValue(ComposerPollOptionData.class.getClassLoader());
        this.optionEmojiText = parcel.readString();
        this.text = parcel.readString();
        // The aliases are rebuilt from the values just read, since writeToParcel never writes
        // them.
        this.optionImage = this.mediaData;
        this.optionText = this.text;
        this.photo = this.mediaData;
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
        if (!(obj instanceof ComposerPollOptionData)) {
            return false;
        }
        ComposerPollOptionData other = (ComposerPollOptionData) obj;
        // The aliases are not compared because every constructor sets them to mediaData and text,
        // so checking them would add nothing.
        return ArgumentChecks.equal(this.gifUrl, other.gifUrl)
                && ArgumentChecks.equal(this.mediaData, other.mediaData)
                && ArgumentChecks.equal(this.optionEmojiText, other.optionEmojiText)
                && ArgumentChecks.equal(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Folds the same four values in the same order as equals, starting from 1.
        hash = ArgumentChecks.hash(hash, this.gifUrl);
        hash = ArgumentChecks.hash(hash, this.mediaData);
        hash = ArgumentChecks.hash(hash, this.optionEmojiText);
        hash = ArgumentChecks.hash(hash, this.text);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.gifUrl);
        // Only four values go on the wire, and their order here must match the reads in the Parcel
        // constructor.
        parcel.writeValue(this.mediaData);
        parcel.writeString(this.optionEmojiText);
        parcel.writeString(this.text);
    }
}
