/*
 * Guava predicate that accepts an overlay params holder when its sticker params carry the given
 * sticker type.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

public final class MovableOverlayTypePredicate implements Predicate {
    public final InspirationStickerType stickerType;

    public MovableOverlayTypePredicate(InspirationStickerType inspirationStickerType) {
        this.stickerType = inspirationStickerType;
    }

    @Override
    public final boolean apply(Object object) {
        InspirationOverlayParamsHolder inspirationOverlayParamsHolder = (InspirationOverlayParamsHolder) object;
        // A null element throws instead of being rejected.
        Preconditions.checkNotNull(inspirationOverlayParamsHolder);
        InspirationStickerParams inspirationStickerParams = inspirationOverlayParamsHolder.A00;

        // Holders without sticker params never match.
        if (inspirationStickerParams == null) {
            return false;
        }

        InspirationStickerType m2 = inspirationStickerParams.getStickerType();
        InspirationStickerType m1 = this.stickerType;


        // Types are compared by identity, so a null stored type matches only a null stickerType.
        boolean matches = m2 == m1;
        return matches;
    }
}
