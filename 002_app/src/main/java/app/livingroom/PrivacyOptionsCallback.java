/*
 * Receives loaded privacy options for the picker and rebuilds its data as SELECTABLE around the
 * selected option, with fixed data cleared. It updates the button text and icon with the trailing
 * drawable and makes the picker clickable. Failures are ignored.
 */
package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;

public final class PrivacyOptionsCallback extends FailureHandler {

  public final PrivacyPickerView owner;

  public PrivacyOptionsCallback(PrivacyPickerView privacyPickerView) {
    owner = privacyPickerView;
  }

  @Override
  public final void handleSuccess(Object result) {
    onPrivacyOptionsLoaded((PrivacyOptionsResult) result);
  }

  public final void onPrivacyOptionsLoaded(PrivacyOptionsResult result) {
    // getName is called on the selected option without a null check, so every result must carry a
    // selected option.
    GraphQLPrivacyOption option = result.selectedPrivacyOption;

    ComposerPrivacyData current = owner.privacyData;
    PrivacyDataBuilder2 b = new PrivacyDataBuilder2(current);
    b.status = PrivacyStatus.SELECTABLE;
    SelectablePrivacyDataBuilder sb = new SelectablePrivacyDataBuilder(result);
    sb.setPrivacyOption(option);
    b.setSelectable(sb.toSelectablePrivacyData());
    // Clearing the fixed data leaves the rebuilt data holding selectable privacy only.
    b.fixedPrivacyData = null;

    owner.privacyData = b.build();
    PrivacyPickerView.updateButtonText(owner, option.getName(),
        owner.getResources().getDrawable(PrivacyIcons.iconResource(PrivacyOptionMapper.toPrivacyType(option), IntConstants.ONE)), true);
    owner.setClickable(true);
  }


  @Override
  public final void handleFailure(Throwable e) {
  }
}
