/*
 * Holds the fields of a composer rich text style in public mutable form; build hands the builder
 * itself to ComposerRichTextStyle's constructor, which reads the fields from it. The copy
 * constructor takes every field from the given style except decoration, which keeps its DEFAULT
 * value. Each setter returns the builder, so calls can be chained.
 */
package app.livingroom;

import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

/**
 * Mutable copy of a ComposerRichTextStyle: starts empty or from a style, fields are set directly
 * or through the setters, then build makes the style.
 */
public final class RichTextStyleBuilder {
    public String styleId;
    public String overlayId;
    public InspirationFont font;
    public String textColor;
    public String backgroundColor;
    public String gradientEndColor;
    public String gradientDirection;
    public String backgroundGradientColor;
    public String backgroundGradientDirection;
    public String backgroundImageUrl;
    /**
     * An empty builder starts with these enum defaults; every string field and the font start
     * null.
     */
    public RichTextFontStyle fontStyle = RichTextFontStyle.DEFAULT;
    public RichTextDecoration decoration = RichTextDecoration.DEFAULT;
    public String fallbackBackgroundImageUrl;
    public CardButtonStyle cardButtonStyle = CardButtonStyle.PRIMARY;
    public TextAlignment textAlign = TextAlignment.CENTER;
    public String animationStyle;

    public RichTextStyleBuilder() {
    }

    /**
     * Copies references, so the font object is shared with the source style; a null style throws
     * NullPointerException at the first read.
     */
    public RichTextStyleBuilder(ComposerRichTextStyle style) {
        this.styleId = style.styleId;
        this.overlayId = style.overlayId;
        this.font = style.font;
        this.textColor = style.textColor;
        this.backgroundColor = style.backgroundColor;
        this.gradientEndColor = style.gradientEndColor;
        this.gradientDirection = style.gradientDirection;
        this.backgroundGradientColor = style.backgroundGradientColor;
        this.backgroundGradientDirection = style.backgroundGradientDirection;
        this.backgroundImageUrl = style.backgroundImageUrl;
        this.fallbackBackgroundImageUrl = style.fallbackBackgroundImageUrl;
        this.cardButtonStyle = style.cardButtonStyle;
        this.textAlign = style.textAlign;
        this.fontStyle = style.fontStyle;
        this.animationStyle = style.animationStyle;
    }

    /** The text colour as a hex string such as "#FFFFFFFF". */
    public final RichTextStyleBuilder setFontStyle(RichTextFontStyle fontStyle) {
        this.fontStyle = fontStyle;
        return this;
    }

    public final RichTextStyleBuilder setDecoration(RichTextDecoration decoration) {
        this.decoration = decoration;
        return this;
    }

    /**
     * Sets textColor; the builder has no field named fontColor.
     */
    public final RichTextStyleBuilder setFontColor(String color) {
        this.textColor = color;
        return this;
    }

    public final RichTextStyleBuilder setBackgroundColor(String color) {
        this.backgroundColor = color;
        return this;
    }

    public final ComposerRichTextStyle build() {
        // Each call makes a new style from the fields as they stand at that moment.
        return new ComposerRichTextStyle(this);
    }
}
