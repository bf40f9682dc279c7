package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;

/**
 * Applies fetched privacy options to the picker. It marks them selectable, drops fixed data and
 * refreshes the button.
 */
public final class PrivacyOptionsCallback extends FailureHandler<PrivacyOptionsResult> {

  public final PrivacyPickerView owner;

  public PrivacyOptionsCallback(PrivacyPickerView privacyPickerView) {
    owner = privacyPickerView;
  }

  public final void onPrivacyOptionsLoaded(PrivacyOptionsResult result) {
    GraphQLPrivacyOption option = result.selectedPrivacyOption;

    ComposerPrivacyData current = owner.privacyData;
    PrivacyDataBuilder2 b = new PrivacyDataBuilder2(current);
    b.state = PrivacyState.SELECTABLE;
    SelectablePrivacyDataBuilder sb = new SelectablePrivacyDataBuilder(result);
    sb.setPrivacyOption(option);
    b.setSelectable(sb.toSelectablePrivacyData());
    // Fixed data is cleared, so the rebuilt data carries only the selectable choice.
    b.fixedPrivacyData = null;

    owner.privacyData = b.build();
    // This requires a selected option in the result; a null option throws here.
    PrivacyPickerView.updateButtonText(owner, option.getName5(),
        owner.getResources().getDrawable(PrivacyIcons.iconResource(PrivacyOptionTypes.typeOf(option), IntConstants.ONE)), true);
    owner.setClickable(true);
  }


  /**
   * Failures are ignored, and the button keeps its title text.
   */
  @Override
  public final void handleFailure(Throwable e) {
  }
}
