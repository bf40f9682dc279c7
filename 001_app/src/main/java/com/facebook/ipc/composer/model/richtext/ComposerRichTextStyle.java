/*
 * Carries the full look of a rich text post in fifteen immutable fields, from colours and
 * gradients to font, alignment and animation. Instances are built from a RichTextStyleBuilder or
 * rebuilt from a Parcel. The builder constructor copies every field as given, so any defaults come
 * from the builder. Strings go through writeString and the font through writeValue, while the
 * three enums are parcelled by name and restored with valueOf. The Parcel constructor must
 * therefore read all fifteen values in writeToParcel's order, and renaming an enum constant makes
 * valueOf throw for a parcel that still holds the old name.
 */
package com.facebook.ipc.composer.model.richtext;

import app.livingroom.CardButtonStyle;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.RichTextFontStyle;
import app.livingroom.RichTextStyleBuilder;
import app.livingroom.TextAlignment;
import com.facebook.inspiration.model.fonts.InspirationFont;

/** A text post's style: colours, gradient, background image and the ids of the style and its overlay. */
public final class ComposerRichTextStyle implements Parcelable {

    /**
     * Required by Android to rebuild instances. Both methods simply delegate, so all decoding
     * rules live in the Parcel constructor.
     */
    public static final Parcelable.Creator<ComposerRichTextStyle> CREATOR = new Parcelable.Creator<ComposerRichTextStyle>() {
        @Override
        public ComposerRichTextStyle createFromParcel(Parcel parcel) {
            return new ComposerRichTextStyle(parcel);
        }

        @Override
        public ComposerRichTextStyle[] newArray(int size) {
            return new ComposerRichTextStyle[size];
        }
    };

    public final String styleId;
    public final String overlayId;
    /**
     * The only field that is neither a string nor an enum. It is parcelled with writeValue and
     * read back with readValue and a cast, so InspirationFont must be a type that
     * Parcel.writeValue accepts, or writing throws.
     */
    public final InspirationFont font;
    public final String textColor;
    public final String backgroundColor;
    public final String gradientEndColor;
    public final String gradientDirection;
    public final String backgroundGradientColor;
    public final String backgroundGradientDirection;
    public final String backgroundImageUrl;
    /** The image shown behind the text while backgroundImageUrl's image loads, or when it fails. */
    public final String fallbackBackgroundImageUrl;
    /** How the card button of a post in this style is drawn; PRIMARY unless the style names another. */
    public final CardButtonStyle cardButtonStyle;
    /** How the text lines up in the post. */
    public final TextAlignment textAlign;
    /** The weight the text is drawn at. */
    public final RichTextFontStyle fontStyle;
    /** The animation the text is shown with; null for text that does not move. */
    public final String animationStyle;

    /**
     * Copies every builder field without checks or defaults. If the builder leaves
     * cardButtonStyle, textAlign or fontStyle null, the object is still created, but writeToParcel
     * will throw when it calls name() on that field.
     */
    public ComposerRichTextStyle(RichTextStyleBuilder builder) {
        this.styleId = builder.styleId;
        this.overlayId = builder.overlayId;
        this.font = builder.font;
        this.textColor = builder.textColor;
        this.backgroundColor = builder.backgroundColor;
        this.gradientEndColor = builder.gradientEndColor;
        this.gradientDirection = builder.gradientDirection;
        this.backgroundGradientColor = builder.backgroundGradientColor;
        this.backgroundGradientDirection = builder.backgroundGradientDirection;
        this.backgroundImageUrl = builder.backgroundImageUrl;
        this.fallbackBackgroundImageUrl = builder.fallbackBackgroundImageUrl;
        this.cardButtonStyle = builder.cardButtonStyle;
        this.textAlign = builder.textAlign;
        this.fontStyle = builder.fontStyle;
        this.animationStyle = builder.animationStyle;
    }

    /**
     * Reads the fifteen values in writeToParcel's order. The three enums arrive as their name
     * strings and are turned back with valueOf, which throws IllegalArgumentException for a name
     * the enum does not have.
     */
    public ComposerRichTextStyle(Parcel parcel) {
        this.styleId = parcel.readString();
        this.overlayId = parcel.readString();
        this.font = (InspirationFont) parcel.readValue(ComposerRichTextStyle.class.getClassLoader());
        this.textColor = parcel.readString();
        this.backgroundColor = parcel.readString();
        this.gradientEndColor = parcel.readString();
        this.gradientDirection = parcel.readString();
        this.backgroundGradientColor = parcel.readString();
        this.backgroundGradientDirection = parcel.readString();
        this.backgroundImageUrl = parcel.readString();
        this.fallbackBackgroundImageUrl = parcel.readString();
        this.cardButtonStyle = CardButtonStyle.valueOf(parcel.readString());
        this.textAlign = TextAlignment.valueOf(parcel.readString());
        this.fontStyle = RichTextFontStyle.valueOf(parcel.readString());
        this.animationStyle = parcel.readString();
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
        if (!(obj instanceof ComposerRichTextStyle)) {
            return false;
        }
        // Strings and the font are compared with ArgumentChecks.equal. The three enums use ==,
        // which is exact because each enum constant exists only once.
        ComposerRichTextStyle other = (ComposerRichTextStyle) obj;
        return ArgumentChecks.equal(this.styleId, other.styleId)
                && ArgumentChecks.equal(this.overlayId, other.overlayId)
                && ArgumentChecks.equal(this.font, other.font)
                && ArgumentChecks.equal(this.textColor, other.textColor)
                && ArgumentChecks.equal(this.backgroundColor, other.backgroundColor)
                && ArgumentChecks.equal(this.gradientEndColor, other.gradientEndColor)
                && ArgumentChecks.equal(this.gradientDirection, other.gradientDirection)
                && ArgumentChecks.equal(this.backgroundGradientColor, other.backgroundGradientColor)
                && ArgumentChecks.equal(this.backgroundGradientDirection, other.backgroundGradientDirection)
                && ArgumentChecks.equal(this.backgroundImageUrl, other.backgroundImageUrl)
                && ArgumentChecks.equal(this.fallbackBackgroundImageUrl, other.fallbackBackgroundImageUrl)
                && this.cardButtonStyle == other.cardButtonStyle
                && this.textAlign == other.textAlign
                && this.fontStyle == other.fontStyle
                && ArgumentChecks.equal(this.animationStyle, other.animationStyle);
    }

    /**
     * Folds thirteen of the fifteen fields into a running value starting at 1, leaving out
     * fallbackBackgroundImageUrl and cardButtonStyle. This still keeps the equals/hashCode rule,
     * since every hashed field is also compared in equals. Two styles that differ only in those
     * two fields simply share a hash.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.styleId);
        hash = ArgumentChecks.hash(hash, this.overlayId);
        hash = ArgumentChecks.hash(hash, this.font);
        hash = ArgumentChecks.hash(hash, this.textColor);
        hash = ArgumentChecks.hash(hash, this.backgroundColor);
        hash = ArgumentChecks.hash(hash, this.gradientEndColor);
        hash = ArgumentChecks.hash(hash, this.gradientDirection);
        hash = ArgumentChecks.hash(hash, this.backgroundGradientColor);
        hash = ArgumentChecks.hash(hash, this.backgroundGradientDirection);
        hash = ArgumentChecks.hash(hash, this.backgroundImageUrl);
        hash = ArgumentChecks.hash(hash, this.textAlign);
        hash = ArgumentChecks.hash(hash, this.fontStyle);
        hash = ArgumentChecks.hash(hash, this.animationStyle);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.styleId);
        parcel.writeString(this.overlayId);
        parcel.writeValue(this.font);
        parcel.writeString(this.textColor);
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.gradientEndColor);
        parcel.writeString(this.gradientDirection);
        parcel.writeString(this.backgroundGradientColor);
        parcel.writeString(this.backgroundGradientDirection);
        parcel.writeString(this.backgroundImageUrl);
        parcel.writeString(this.fallbackBackgroundImageUrl);
        // Enums go in as their name() strings, which the Parcel constructor turns back with
        // valueOf. Each of these three fields must be non-null here.
        parcel.writeString(this.cardButtonStyle.name());
        parcel.writeString(this.textAlign.name());
        parcel.writeString(this.fontStyle.name());
        parcel.writeString(this.animationStyle);
    }

    /**
     * These getters return the enum fields unchanged. getFontWeight is the accessor for fontStyle.
     */
    public final CardButtonStyle getCardButtonStyle() {
        return cardButtonStyle;
    }

    public final TextAlignment getTextAlign() {
        return textAlign;
    }

    public final RichTextFontStyle getFontWeight() {
        return fontStyle;
    }
}
