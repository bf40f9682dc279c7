package app.livingroom;

import android.view.View;

/**
 * A sticker shown over the media while it is edited, before its params are written into the
 * media's overlays.
 */
public final class StickerOverlay {
    public final View view;

    public StickerOverlay(View view) {
        this.view = view;
    }
}
