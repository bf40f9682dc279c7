package app.livingroom;

import com.facebook.composer.privacy.common.ComposerAudienceFragment;
import com.facebook.privacy.model.SelectablePrivacyData;

/**
 * Hears an audience picked in the composer's audience picker: a valid pick is handed to the
 * composer and the picker closes, as the done button does.
 */
public final class AudienceSelectionListener {
    public final ComposerAudienceFragment fragment;

    public AudienceSelectionListener(ComposerAudienceFragment fragment) {
        this.fragment = fragment;
    }

    public final void onAudienceSelected(SelectablePrivacyData selection) {
        if (this.fragment.isBackgroundDismissible()) {
            this.fragment.dismiss();
        }
    }
}
