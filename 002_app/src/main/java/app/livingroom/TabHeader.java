package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;

/** The row of tab icons above the sticker keyboard's pages. */
public final class TabHeader extends LinearLayout {
    public TabHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public final void setColorScheme(StickerColorScheme colorScheme) {
        setBackgroundColor(colorScheme == null ? 0 : colorScheme.getBackgroundColor());
    }
}
