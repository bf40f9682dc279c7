package app.livingroom;

import android.text.style.CharacterStyle;

/** A character style drawn in a colour given after it is made. */
public abstract class ColorableSpan extends CharacterStyle {
    public int color;

    public void setColor(int color) {
        this.color = color;
    }
}
