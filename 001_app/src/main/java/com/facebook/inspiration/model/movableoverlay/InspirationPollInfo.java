/*
 * Describes a poll sticker with a question, two options and yes and no counts. It also holds
 * colors, a show-results flag, a size, a rotation, x and y placement, and an overlay position. It
 * can come from Jackson JSON, a PollInfoBuilder or a Parcel. questionBackgroundColor and
 * questionTextColor are never read from input: every constructor sets them to the same values as
 * backgroundColor and textColor. Because they always match, leaving them out of the JSON keys, the
 * Parcel, equals and hashCode loses nothing.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PollInfoBuilder;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationPollInfo implements Parcelable {

    /**
     * Android finds this field by name when it unparcels a poll. newArray leaves every slot null.
     */
    public static final Parcelable.Creator<InspirationPollInfo> CREATOR = new Parcelable.Creator<InspirationPollInfo>() {
        @Override
        public InspirationPollInfo createFromParcel(Parcel parcel) {
            return new InspirationPollInfo(parcel);
        }

        @Override
        public InspirationPollInfo[] newArray(int size) {
            return new InspirationPollInfo[size];
        }
    };

    public final int backgroundColor;
    /**
     * Stored in a Parcel as the int 1 or 0.
     */
    public final boolean hasText;
    public final float height;
    public final int noCount;
    public final String option1;
    public final String option2;
    public final InspirationOverlayPosition overlayPosition;
    public final String pollType;
    public final String question;
    /**
     * Not an input: after any constructor it equals backgroundColor.
     */
    public final int questionBackgroundColor;
    public final String questionText;
    /**
     * Not an input: after any constructor it equals textColor.
     */
    public final int questionTextColor;
    public final float rotation;
    public final boolean showResults;
    public final int textColor;
    public final String type;
    public final float width;
    public final float x;
    public final float y;
    public final int yesCount;

    /**
     * Jackson passes the value under each snake_case key. The two derived colors have no key of
     * their own.
     */
    @JsonCreator
    public InspirationPollInfo(@JsonProperty("background_color") int backgroundColor,
            @JsonProperty("has_text") boolean hasText,
            @JsonProperty("height") float height,
            @JsonProperty("no_count") int noCount,
            @JsonProperty("option1") String option1,
            @JsonProperty("option2") String option2,
            @JsonProperty("overlay_position") InspirationOverlayPosition overlayPosition,
            @JsonProperty("poll_type") String pollType,
            @JsonProperty("question") String question,
            @JsonProperty("question_text") String questionText,
            @JsonProperty("rotation") float rotation,
            @JsonProperty("show_results") boolean showResults,
            @JsonProperty("text_color") int textColor,
            @JsonProperty("type") String type,
            @JsonProperty("width") float width,
            @JsonProperty("x") float x,
            @JsonProperty("y") float y,
            @JsonProperty("yes_count") int yesCount) {
        this.backgroundColor = backgroundColor;
        this.hasText = hasText;
        this.height = height;
        this.noCount = noCount;
        this.option1 = option1;
        this.option2 = option2;
        this.overlayPosition = overlayPosition;
        this.pollType = pollType;
        this.question = question;
        this.questionText = questionText;
        this.rotation = rotation;
        this.showResults = showResults;
        this.textColor = textColor;
        this.type = type;
        this.width = width;
        this.x = x;
        this.y = y;
        this.yesCount = yesCount;
        // Derived after the copies. For example, with background_color 5 and text_color 7 in the
        // JSON, questionBackgroundColor becomes 5 and questionTextColor becomes 7.
        this.questionBackgroundColor = this.backgroundColor;
        this.questionTextColor = this.textColor;
    }

    /**
     * The builder's names do not match the fields one for one. pollStyle fills pollType and
     * stickerType fills type. left and top fill x and y. questionText fills both question and
     * questionText, so the two are equal on this path.
     */
    public InspirationPollInfo(PollInfoBuilder builder) {
        this.backgroundColor = builder.backgroundColor;
        this.hasText = builder.hasText;
        this.height = builder.height;
        this.noCount = builder.noCount;
        this.option1 = builder.option1;
        this.option2 = builder.option2;
        this.overlayPosition = builder.overlayPosition;
        this.pollType = builder.pollStyle;
        this.question = builder.questionText;
        // Taken from the builder's backgroundColor and textColor, the same sources used for
        // backgroundColor and textColor. The copies therefore match, as in the other constructors.
        this.questionBackgroundColor = builder.backgroundColor;
        this.questionText = builder.questionText;
        this.questionTextColor = builder.textColor;
        this.rotation = builder.rotation;
        this.showResults = builder.showResults;
        this.textColor = builder.textColor;
        this.type = builder.stickerType;
        this.width = builder.width;
        this.x = builder.left;
        this.y = builder.top;
        this.yesCount = builder.yesCount;
    }

    /**
     * Reads eighteen values in the order that writeToParcel writes them. The two question colors
     * are not on the wire and are rebuilt at the end from the colors read here.
     */
    public InspirationPollInfo(Parcel parcel) {
        this.backgroundColor = parcel.readInt();
        // Any int other than 1 reads as false. writeToParcel only writes 1 or 0.
        this.hasText = parcel.readInt() == 1;
        this.height = parcel.readFloat();
        this.noCount = parcel.readInt();
        this.option1 = parcel.readString();
        this.option2 = parcel.readString();
        // readValue uses this class's loader to resolve the position's Parcelable class.
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationPollInfo.class.getClassLoader());
        this.pollType = parcel.readString();
        this.question = parcel.readString();
        this.questionText = parcel.readString();
        this.rotation = parcel.readFloat();
        this.showResults = parcel.readInt() == 1;
        this.textColor = parcel.readInt();
        this.type = parcel.readString();
        this.width = parcel.readFloat();
        this.x = parcel.readFloat();
        this.y = parcel.readFloat();
        this.yesCount = parcel.readInt();
        this.questionBackgroundColor = this.backgroundColor;
        this.questionTextColor = this.textColor;
    }

    public final InspirationOverlayPosition getOverlayPosition() {
        return this.overlayPosition;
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
        if (!(obj instanceof InspirationPollInfo)) {
            return false;
        }
        InspirationPollInfo other = (InspirationPollInfo) obj;
        // Compares primitives with == and object fields through ArgumentChecks.equal, in the order
        // that hashCode folds them. The two derived colors are skipped because they always follow
        // backgroundColor and textColor.
        return this.backgroundColor == other.backgroundColor
                && this.hasText == other.hasText
                && this.height == other.height
                && this.noCount == other.noCount
                && ArgumentChecks.equal(this.option1, other.option1)
                && ArgumentChecks.equal(this.option2, other.option2)
                && ArgumentChecks.equal(this.overlayPosition, other.overlayPosition)
                && ArgumentChecks.equal(this.pollType, other.pollType)
                && ArgumentChecks.equal(this.question, other.question)
                && ArgumentChecks.equal(this.questionText, other.questionText)
                && this.rotation == other.rotation
                && this.showResults == other.showResults
                && this.textColor == other.textColor
                && ArgumentChecks.equal(this.type, other.type)
                && this.width == other.width
                && this.x == other.x
                && this.y == other.y
                && this.yesCount == other.yesCount;
    }

    @Override
    public final int hashCode() {
        // Folds the same eighteen fields as equals, in the same order, so equal polls hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.backgroundColor);
        hash = ArgumentChecks.hash(hash, this.hasText);
        hash = ArgumentChecks.hash(hash, this.height);
        hash = ArgumentChecks.hash(hash, this.noCount);
        hash = ArgumentChecks.hash(hash, this.option1);
        hash = ArgumentChecks.hash(hash, this.option2);
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        hash = ArgumentChecks.hash(hash, this.pollType);
        hash = ArgumentChecks.hash(hash, this.question);
        hash = ArgumentChecks.hash(hash, this.questionText);
        hash = ArgumentChecks.hash(hash, this.rotation);
        hash = ArgumentChecks.hash(hash, this.showResults);
        hash = ArgumentChecks.hash(hash, this.textColor);
        hash = ArgumentChecks.hash(hash, this.type);
        hash = ArgumentChecks.hash(hash, this.width);
        hash = ArgumentChecks.hash(hash, this.x);
        hash = ArgumentChecks.hash(hash, this.y);
        hash = ArgumentChecks.hash(hash, this.yesCount);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Booleans go as 1 or 0 ints, colors and counts as ints, sizes and coordinates as floats,
        // and strings may be null. This order must match the Parcel constructor field for field,
        // or every later read would take the wrong bytes.
        parcel.writeInt(this.backgroundColor);
        parcel.writeInt(this.hasText ? 1 : 0);
        parcel.writeFloat(this.height);
        parcel.writeInt(this.noCount);
        parcel.writeString(this.option1);
        parcel.writeString(this.option2);
        parcel.writeValue(this.overlayPosition);
        parcel.writeString(this.pollType);
        parcel.writeString(this.question);
        parcel.writeString(this.questionText);
        parcel.writeFloat(this.rotation);
        parcel.writeInt(this.showResults ? 1 : 0);
        parcel.writeInt(this.textColor);
        parcel.writeString(this.type);
        parcel.writeFloat(this.width);
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        parcel.writeInt(this.yesCount);
    }
}
