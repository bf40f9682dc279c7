package app.livingroom;

/** Back on the legacy dialog goes through the retention dialog before the sheet closes. */
public final class LegacySheetEventListener {
  public final ReshareBottomSheetFragment fragment;

  public LegacySheetEventListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  public final void onBackPressed() {
    ReshareBottomSheetFragment.maybeShowRetentionDialog(this.fragment, DialogDismissReason.BACK_PRESSED);
  }
}
