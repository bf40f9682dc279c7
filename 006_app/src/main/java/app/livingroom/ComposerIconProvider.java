package app.livingroom;

import android.graphics.drawable.Drawable;

/** A composer tool that shows an icon of its own. */
public interface ComposerIconProvider {
    Drawable getIcon();
}
