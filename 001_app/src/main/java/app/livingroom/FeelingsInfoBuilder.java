package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

import java.util.HashSet;
import java.util.Set;

/** Mutable form of an InspirationOverlayFeelingsInfo; requiredFields names the fields a caller set. */
public final class FeelingsInfoBuilder {
    public String bubblePosition;
    public String iconId;
    public String objectId;
    public String taggableActivityId;
    public String verbText;
    public String objectText;
    public InspirationOverlayPosition overlayPosition;
    public final Set requiredFields = new HashSet();
}
