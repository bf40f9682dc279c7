/*
 * A Guava predicate that filters overlay holders down to stickers.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.google.common.base.Predicate;

/** Keeps the overlays that are stickers. */
public final class StickerOverlayPredicate implements Predicate<Object> {
    @Override
    public final boolean apply(Object holder) {
        // Null and non-holder objects fail the instanceof test, and so do holders without sticker
        // params.
        return holder instanceof InspirationOverlayParamsHolder && ((InspirationOverlayParamsHolder) holder).stickerParams != null;
    }
}
