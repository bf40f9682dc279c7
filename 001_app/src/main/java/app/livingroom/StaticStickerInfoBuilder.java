/*
 * Gathers a static sticker's hashtag, overlay position, asset image id, name and URL, next to an
 * initially empty requiredFields set.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

import java.util.HashSet;
import java.util.Set;

public final class StaticStickerInfoBuilder {
    public String hashtag;
    public InspirationOverlayPosition overlayPosition;
    public String stickerAssetImageId;
    public String stickerName;
    public String stickerUrl;
    public final Set requiredFields = new HashSet();
}
