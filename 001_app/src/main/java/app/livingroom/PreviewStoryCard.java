package app.livingroom;

import com.facebook.ipc.stories.model.StoryBackgroundInfo;
import com.facebook.ipc.stories.model.StoryCard;
import com.facebook.ipc.stories.model.StoryCardTextModel;

/**
 * A card for a story not posted yet, shown from what the composer gives it: its background, its
 * audience and the text laid over it.
 */
public final class PreviewStoryCard extends StoryCard {
    public final StoryBackgroundInfo backgroundInfo;
    public final StoryPrivacyInfo privacyInfo;
    public final StoryCardTextModel textOverlayModel;

    public PreviewStoryCard(StoryBackgroundInfo backgroundInfo, StoryPrivacyInfo privacyInfo, StoryCardTextModel textOverlayModel) {
        this.backgroundInfo = backgroundInfo;
        this.privacyInfo = privacyInfo;
        this.textOverlayModel = textOverlayModel;
    }
}
