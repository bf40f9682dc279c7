/*
 * Mutable holder for an event sticker's id, title, gradient colour, overlay position and version,
 * plus a requiredFields set that starts empty.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

import java.util.HashSet;
import java.util.Set;

public final class EventInfoBuilder2 {
    public String eventId;
    public String eventTitle;
    public String gradientColor;
    public InspirationOverlayPosition overlayPosition;
    public String eventStickerVersion;
    public final Set requiredFields = new HashSet();
}
