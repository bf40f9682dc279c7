package app.livingroom;

/** The legacy sheet layout asks to close through the retention dialog. */
public final class LegacySheetListener {
  public final ReshareBottomSheetFragment fragment;

  public LegacySheetListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  public final void onCloseRequested() {
    ReshareBottomSheetFragment.maybeShowRetentionDialog(this.fragment, DialogDismissReason.DEFAULT);
  }
}
