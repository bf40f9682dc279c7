/*
 * Describes the block drawn behind overlay text: its color, size, position and a type String. Only
 * six values are real inputs: backgroundColor, blockHeight, blockWidth, blockX, blockY and
 * textBlockingType. In all three constructors, blockColor and color copy backgroundColor, and
 * blockStyle and style copy textBlockingType. Parceling, equals and hashCode therefore touch only
 * the six inputs, and the copies are rebuilt when an object is read back.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.TextBlockingState;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class TextBlockingInfo implements Parcelable {

    public static final Parcelable.Creator<TextBlockingInfo> CREATOR = new Parcelable.Creator<TextBlockingInfo>() {
        @Override
        public TextBlockingInfo createFromParcel(Parcel parcel) {
            return new TextBlockingInfo(parcel);
        }

        @Override
        public TextBlockingInfo[] newArray(int size) {
            return new TextBlockingInfo[size];
        }
    };

    /**
     * The four alias fields hold no data of their own; for example, a backgroundColor of
     * 0xFF000000 gives a blockColor and a color of 0xFF000000 too.
     */
    public final int backgroundColor;
    public final int blockColor;
    public final int blockHeight;
    public final String blockStyle;
    public final int blockWidth;
    public final int blockX;
    public final int blockY;
    public final int color;
    public final String style;
    public final String textBlockingType;

    /**
     * Jackson supplies the six stored values; the aliases are set after them from the fields just
     * assigned, so they cannot differ from their sources.
     */
    @JsonCreator
    public TextBlockingInfo(@JsonProperty("background_color") int backgroundColor,
            @JsonProperty("block_height") int blockHeight,
            @JsonProperty("block_width") int blockWidth,
            @JsonProperty("block_x") int blockX,
            @JsonProperty("block_y") int blockY,
            @JsonProperty("text_blocking_type") String textBlockingType) {
        this.backgroundColor = backgroundColor;
        this.blockHeight = blockHeight;
        this.blockWidth = blockWidth;
        this.blockX = blockX;
        this.blockY = blockY;
        this.textBlockingType = textBlockingType;
        this.blockColor = this.backgroundColor;
        this.blockStyle = this.textBlockingType;
        this.color = this.backgroundColor;
        this.style = this.textBlockingType;
    }

    /**
     * Reads the builder's values directly rather than going through the fields, but sets each
     * alias from the same builder value as its source, so the result matches the JSON path.
     */
    public TextBlockingInfo(TextBlockingState builder) {
        this.backgroundColor = builder.backgroundColor;
        this.blockColor = builder.backgroundColor;
        this.blockHeight = builder.blockHeight;
        this.blockStyle = builder.textBlockingType;
        this.blockWidth = builder.blockWidth;
        this.blockX = builder.blockX;
        this.blockY = builder.blockY;
        this.color = builder.backgroundColor;
        this.style = builder.textBlockingType;
        this.textBlockingType = builder.textBlockingType;
    }

    /**
     * Reads the six inputs in the order writeToParcel writes them, then derives the aliases again,
     * since they are never written.
     */
    public TextBlockingInfo(Parcel parcel) {
        this.backgroundColor = parcel.readInt();
        this.blockHeight = parcel.readInt();
        this.blockWidth = parcel.readInt();
        this.blockX = parcel.readInt();
        this.blockY = parcel.readInt();
        this.textBlockingType = parcel.readString();
        this.blockColor = this.backgroundColor;
        this.blockStyle = this.textBlockingType;
        this.color = this.backgroundColor;
        this.style = this.textBlockingType;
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
        if (!(obj instanceof TextBlockingInfo)) {
            return false;
        }
        TextBlockingInfo other = (TextBlockingInfo) obj;
        // Leaving the aliases out loses nothing, because each one always equals a field that is
        // compared here.
        return this.backgroundColor == other.backgroundColor
                && this.blockHeight == other.blockHeight
                && this.blockWidth == other.blockWidth
                && this.blockX == other.blockX
                && this.blockY == other.blockY
                && ArgumentChecks.equal(this.textBlockingType, other.textBlockingType);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, in the same order.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.backgroundColor);
        hash = ArgumentChecks.hash(hash, this.blockHeight);
        hash = ArgumentChecks.hash(hash, this.blockWidth);
        hash = ArgumentChecks.hash(hash, this.blockX);
        hash = ArgumentChecks.hash(hash, this.blockY);
        hash = ArgumentChecks.hash(hash, this.textBlockingType);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The five ints go first and the one String last; the Parcel constructor reads them back
        // in exactly this order.
        parcel.writeInt(this.backgroundColor);
        parcel.writeInt(this.blockHeight);
        parcel.writeInt(this.blockWidth);
        parcel.writeInt(this.blockX);
        parcel.writeInt(this.blockY);
        parcel.writeString(this.textBlockingType);
    }
}
