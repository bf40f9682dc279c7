package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.litho.ComponentContext;
import com.facebook.privacy.model.SelectablePrivacyData;

/** What the share sheet's story rows show of the post's privacy. */
public final class RowHelper {
    private RowHelper() {
    }

    /** The audience the post is shared with; null when the privacy isn't chosen from options. */
    public static CharSequence getPrivacyText(ComponentContext c, PrivacyDataSupplier privacyDataSupplier, ComposerContextState state, AudienceHelper audienceHelper) {
        ComposerPrivacyData privacyData = privacyDataSupplier.getPrivacyData();
        SelectablePrivacyData selectablePrivacyData = privacyData == null ? null : privacyData.selectablePrivacyData;
        return selectablePrivacyData == null ? null : audienceHelper.getLabel(selectablePrivacyData.privacyOption);
    }

    /** Whether the privacy is fixed, so the row can't change it. */
    public static boolean isPrivacyFixed(PrivacyDataSupplier privacyDataSupplier, ComposerContextState state) {
        ComposerPrivacyData privacyData = privacyDataSupplier.getPrivacyData();
        return privacyData == null || privacyData.privacyType == ComposerPrivacyType.FIXED || !privacyData.isEditable;
    }
}
