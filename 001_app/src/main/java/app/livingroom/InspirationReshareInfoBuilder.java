/*
 * Mutable copy of an InspirationReshareInfo for a reshared sticker. It holds what the sticker
 * reshares (an answer, a fundraiser, or a post or story), where it sits on screen, its sticker
 * type and whether it can be edited or removed. Copying from an existing info fills every field
 * but the background creation info, which stays null until setBackgroundCreationInfo is called.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationAnswerReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFundraiserReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareBackgroundCreationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

public final class InspirationReshareInfoBuilder {
    public InspirationAnswerReshareInfo answerInfo;
    public InspirationFundraiserReshareInfo fundraiserReshareInfo;
    public boolean isEditable;
    public boolean isRemovable;
    public InspirationOverlayPosition overlayPosition;
    public InspirationPostAndStoryReshareInfo postAndStoryReshareInfo;
    public InspirationStickerType stickerType;
    public InspirationReshareBackgroundCreationInfo backgroundCreationInfo;

    public InspirationReshareInfoBuilder() {
    }

    /**
     * The source's postAndStoryInfo field lands in postAndStoryReshareInfo here; any field not
     * assigned below keeps its default.
     */
    public InspirationReshareInfoBuilder(InspirationReshareInfo source) {
        ArgumentChecks.checkNotNull(source);
        this.answerInfo = source.answerInfo;
        this.fundraiserReshareInfo = source.fundraiserReshareInfo;
        this.isEditable = source.isEditable;
        this.isRemovable = source.isRemovable;
        this.overlayPosition = source.overlayPosition;
        this.postAndStoryReshareInfo = source.postAndStoryInfo;
        this.stickerType = source.stickerType;
    }

    /**
     * The field is written before the check runs, so the given value is already stored whatever
     * checkNotNull then does.
     */
    public final void setOverlayPosition(InspirationOverlayPosition overlayPosition) {
        this.overlayPosition = overlayPosition;
        ArgumentChecks.checkNotNull(overlayPosition, "overlayPosition");
    }

    /**
     * The field is set before the check, as in setOverlayPosition; this setter is the only place
     * the background creation info gets a value.
     */
    public final void setBackgroundCreationInfo(InspirationReshareBackgroundCreationInfo backgroundCreationInfo) {
        this.backgroundCreationInfo = backgroundCreationInfo;
        ArgumentChecks.checkNotNull(backgroundCreationInfo, "backgroundCreationInfo");
    }
}
