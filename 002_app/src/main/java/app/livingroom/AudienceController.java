package app.livingroom;

import com.facebook.privacy.model.SelectablePrivacyData;

/**
 * Takes the audience a user picked for what they are posting.
 */
public interface AudienceController {
    void onSelectablePrivacyChanged(SelectablePrivacyData selectablePrivacyData, boolean offlineSupported);

    /** The picker's selection, handed over when the picker closes. */
    default void setSelection(SelectablePrivacyData selectablePrivacyData, boolean offlineSupported) {
        onSelectablePrivacyChanged(selectablePrivacyData, offlineSupported);
    }
}
