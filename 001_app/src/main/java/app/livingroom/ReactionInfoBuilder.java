/*
 * Mutable holder of an overlay position and a sticker asset id, with a set named requiredFields.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

import java.util.HashSet;
import java.util.Set;

public final class ReactionInfoBuilder {
    public InspirationOverlayPosition overlayPosition;
    public String stickerAssetId;
    public final Set requiredFields = new HashSet();
}
