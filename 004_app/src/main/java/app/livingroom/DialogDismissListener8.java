package app.livingroom;

public final class DialogDismissListener8 implements DialogListener {
    public final ReshareBottomSheetFragment controller;
    public DialogDismissListener8(ReshareBottomSheetFragment controller) { this.controller = controller; }
    @Override
    public final void onDialogDismissed() {
        // The dialog is dismissed before the sheet posts its hidden event. The fragment's dialog
        // must be non-null when this fires.
        ReshareBottomSheetFragment bottomSheetFragment = controller;
        bottomSheetFragment.dialog.dismiss();
        ReshareBottomSheetFragment.dispatchHiddenEvent(bottomSheetFragment);
    }
}
