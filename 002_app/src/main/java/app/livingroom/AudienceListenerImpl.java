package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;

/**
 * Applies an audience the user may pick, as a privacy loader reports it, to the picker: the picker
 * then shows the selected option and takes taps.
 */
public final class AudienceListenerImpl implements PrivacyChangeListener {
    public final PrivacyPickerView owner;

    public AudienceListenerImpl(PrivacyPickerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrivacyChanged(ComposerPrivacyData privacyData) {
        // Only changes that carry selectable audience data are applied; any other change is ignored.
        if (privacyData.selectablePrivacyData != null) {
            PrivacyDataBuilder2 newData = new PrivacyDataBuilder2(owner.privacyData);
            newData.status = PrivacyStatus.SELECTABLE;
            newData.selectablePrivacyData = privacyData.selectablePrivacyData;
            owner.updatePrivacyData(newData.build(), null);
        }
    }
}
