package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.collect.ImmutableList;

/** Finds the primary sticker of a composer's stickers: the first one placed. */
public final class PrimaryStickerFinder {
    private PrimaryStickerFinder() {
    }

    /** The first sticker's params; null when there is none. */
    public static InspirationStickerParams findStickerParams(ImmutableList<InspirationOverlayParamsHolder> stickerHolders) {
        for (InspirationOverlayParamsHolder holder : stickerHolders) {
            if (holder.stickerParams != null) {
                return holder.stickerParams;
            }
        }
        return null;
    }
}
