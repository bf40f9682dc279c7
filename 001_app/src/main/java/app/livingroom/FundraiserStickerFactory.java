/*
 * A static-only helper with a private constructor that copies a sticker's placement fields, one
 * for one, onto an overlay position.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

/**
 * Turns a placed fundraiser sticker into the fundraiser info a story publishes: the fundraiser,
 * the sticker's version and where the sticker sits.
 */
public final class FundraiserStickerFactory {
    private FundraiserStickerFactory() {
    }

    public static InspirationOverlayFundraiserInfo toSticker(String fundraiserId, Integer stickerVersion, InspirationStickerParams stickerParams) {
        // stickerParams must not be null, since its getters are called before anything is built.
        InspirationOverlayPositionBuilder positionBuilder = new InspirationOverlayPositionBuilder();
        positionBuilder.xOffset = stickerParams.getXOffset();
        positionBuilder.yOffset = stickerParams.getYOffset();
        // The width scale goes into the builder's width field, while the other four values keep
        // their names.
        positionBuilder.width = stickerParams.getWidthScale();
        positionBuilder.heightScale = stickerParams.getHeightScale();
        positionBuilder.scale = stickerParams.getScale();
        // The fundraiser id and version pass through unchanged, and the second constructor
        // argument is always null.
        return new InspirationOverlayFundraiserInfo(fundraiserId, null, stickerVersion, new InspirationOverlayPosition(positionBuilder));
    }
}
