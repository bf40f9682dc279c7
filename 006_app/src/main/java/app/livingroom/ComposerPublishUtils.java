package app.livingroom;

import com.facebook.audience.model.DirectShareAudience;
import com.facebook.composer.system.model.ComposerModelImpl;

/** What a post being published goes to, beside its target. */
public final class ComposerPublishUtils {
    private ComposerPublishUtils() {
    }

    /** The page's post is also posted to groups. */
    public static boolean isCrossPosting(ComposerModelImpl model) {
        return model.groupIdsForPageCrossPostingData != null && !model.groupIdsForPageCrossPostingData.isEmpty();
    }

    /** The post also goes to the viewer's story. */
    public static boolean isStoryDestination(ComposerModelImpl model) {
        DirectShareAudience audience = model.getPrivacyData() == null ? null : model.getPrivacyData().directShareAudience;
        return audience != null && audience.isEnabled;
    }
}
