package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.config.ComposerConfiguration;

import java.util.Set;

/** Text posts, which go out as a row of text with no media, and the privacy they are shared with. */
public final class RowTextHelper {
    private RowTextHelper() {
    }

    /** Whether the post is text alone: it has text and no attachment. */
    public static boolean isRowText(ComposerModelImpl model) {
        return model.getAttachments().isEmpty() && model.getTextWithEntities() != null
                && !StringUtil.isNullOrEmpty(model.getTextWithEntities().getText());
    }

    /** The privacy, or the configuration's when there is none, shared or not as asked. */
    public static ComposerPrivacyData createPrivacyData(ComposerConfiguration configuration, ComposerPrivacyData privacyData, boolean shared) {
        PrivacyDataBuilder2 builder = PrivacyDataFactory.builderFor(privacyData, configuration, null);
        builder.isShared = shared;
        return builder.build();
    }

    /** Whether the share sheet may show: the composer is in one of the publish states at least. */
    public static boolean isShareSheetAllowed(Set<Integer> visibilityStates) {
        return !isEmpty(visibilityStates);
    }

    /** Whether the composer is in none of the publish states. */
    public static boolean isEmpty(Set<Integer> visibilityStates) {
        return visibilityStates.isEmpty();
    }
}
