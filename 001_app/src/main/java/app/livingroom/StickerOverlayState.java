package app.livingroom;

import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stickers shown over the media while they are edited. The list may be walked while
 * overlays are removed.
 */
public final class StickerOverlayState {
    public final List<StickerOverlay> overlays = new CopyOnWriteArrayList<>();

    public final void addOverlay(StickerOverlay overlay) {
        this.overlays.add(overlay);
    }

    /** Drops the overlay and takes its view off the screen. */
    public final void removeOverlay(StickerOverlay overlay) {
        this.overlays.remove(overlay);
        if (overlay.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.view.getParent()).removeView(overlay.view);
        }
    }
}
