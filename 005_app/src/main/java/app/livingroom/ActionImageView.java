package app.livingroom;

import android.graphics.drawable.Drawable;

/** A row action that can show a glyph; null removes it. */
public interface ActionImageView {
    void setImageDrawable(Drawable drawable);
}
