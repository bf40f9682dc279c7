/*
 * On sheet dismissal, hides the keyboard for the fragment's composer view, then destroys the
 * composer controller. The destroy step is skipped when no controller exists.
 */
package app.livingroom;

public final class ReshareSheetDismissCallback implements SheetDismissListener {
  public final ReshareBottomSheetFragment fragment;

  public ReshareSheetDismissCallback(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }

  @Override
  public final void onSheetDismissed() {
    KeyboardHelper.hideKeyboard(this.fragment.composerView);

    ThreadViewComposerController threadViewComposerController = this.fragment.composerContainer;
    if (threadViewComposerController != null) {
      threadViewComposerController.destroy();
    }
  }
}
