/*
 * Handles the result of an asynchronous privacy-options fetch for the reshare sheet. A success
 * fills the fragment's selectedPrivacy at most once and then re-renders the sheet, while a failure
 * is only logged. The fragment's selectedPrivacy field is the state this callback reads and
 * writes.
 */
package app.livingroom;

import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the fetched privacy options: the sheet shows the selected option unless the viewer has
 * already picked one.
 */
public final class SheetPrivacyCallback implements FutureCallback<PrivacyOptionsResult> {
  public final ReshareBottomSheetFragment fragment;

  public SheetPrivacyCallback(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(PrivacyOptionsResult result) {
    // A null result, or a choice the viewer already made, leaves the sheet as it is, so the
    // fetched default never overwrites a pick.
    if (result == null || this.fragment.selectedPrivacy != null) {
      return;
    }
    SelectablePrivacyDataBuilder builder = new SelectablePrivacyDataBuilder(result);
    builder.setPrivacyOption(result.selectedPrivacyOption);
    this.fragment.selectedPrivacy = builder.toSelectablePrivacyData();
    // The sheet is re-rendered only after the field is set, so the render reads the new value.
    ReshareBottomSheetFragment.renderSheet(this.fragment);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).logError("ReshareBottomSheetFragment", "Failed to fetch privacy options");
  }
}
