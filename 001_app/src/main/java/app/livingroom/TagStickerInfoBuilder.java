package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

import java.util.HashSet;
import java.util.Set;

/** Mutable form of an InspirationTagStickerOverlayInfo; requiredFields names the fields a caller set. */
public final class TagStickerInfoBuilder {
    public String fbId;
    public String tagType;
    public String tagCreationSource;
    public InspirationOverlayPosition overlayPosition;
    public String tagName;
    public String tagText;
    public final Set requiredFields = new HashSet();
}
