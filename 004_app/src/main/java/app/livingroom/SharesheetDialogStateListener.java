package app.livingroom;

/** The sheet's dialog was dismissed: the hidden event is posted, once. */
public final class SharesheetDialogStateListener implements DialogDismissHandler {
  public final ReshareBottomSheetFragment fragment;

  public SharesheetDialogStateListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    ReshareBottomSheetFragment.dispatchHiddenEvent(this.fragment);
  }
}
