/*
 * Applies a fixed privacy result to the picker. When the data carries fixed privacy, the picker's
 * data is rebuilt with FIXED status and that fixed data, and the button shows its name and icon
 * with no trailing drawable. Otherwise nothing changes.
 */
package app.livingroom;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.composer.privacy.model.ComposerPrivacyData;

public final class FixedPrivacyListener implements PrivacyChangeListener {

  public final PrivacyPickerView owner;

  public FixedPrivacyListener(PrivacyPickerView privacyPickerView) {
    owner = privacyPickerView;
  }

  @Override
  public final void onPrivacyChanged(ComposerPrivacyData privacyData) {
    ComposerFixedPrivacyData fixedData = privacyData.fixedPrivacyData;
    if (fixedData != null) {
      PrivacyDataBuilder2 newData = new PrivacyDataBuilder2(owner.privacyData);
      newData.status = PrivacyStatus.FIXED;
      newData.fixedPrivacyData = fixedData;
      owner.privacyData = newData.build();
      PrivacyPickerView.updateButtonText(owner, owner.privacyData.fixedPrivacyData.name,
          owner.getResources().getDrawable(PrivacyIcons.iconResource(owner.privacyData.fixedPrivacyData.optionType, IntConstants.ZERO)), false);
    }
  }
}
