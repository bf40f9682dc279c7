package com.facebook.ui.emoji.model;

/**
 * An emoji drawn from a drawable resource rather than a font; its text is the code point it stands
 * for, empty when it stands for none.
 */
public final class DrawableBackedEmoji extends Emoji {
    public final int drawableResId;
    public final int codePoint;

    public DrawableBackedEmoji(int drawableResId, int codePoint) {
        super(codePoint != 0 ? new String(Character.toChars(codePoint)) : "");
        this.drawableResId = drawableResId;
        this.codePoint = codePoint;
    }
}
