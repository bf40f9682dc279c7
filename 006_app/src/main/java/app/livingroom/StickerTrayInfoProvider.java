package app.livingroom;

import android.location.Location;

/** What a sticker tray needs to know of the media it decorates. */
public interface StickerTrayInfoProvider {
    Location getExifLocation();

    boolean hasStickerContent();

    boolean isStickerTrayEnabled();
}
