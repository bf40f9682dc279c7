/*
 * Thread picker dialog that can hold back a dismissal. requestDismiss always records the request,
 * but passes it to the base class only when the flipper is already hidden or no FeedShareWrapper
 * is attached. A later dismiss() marks the flipper hidden and replays any recorded request, which
 * then goes through. show() clears both flags, so a request made before showing is not carried
 * over.
 */
package app.livingroom;

public final class ReshareDialogView extends ThreadPickerDialog {
  private boolean dismissRequested = false;
  public boolean flipperHidden = false;
  public FeedShareWrapper dialogListener;

  public ReshareDialogView(ShareMenuAnchor anchor) {
    super(anchor);
  }

  @Override
  public final void requestDismiss() {
    this.dismissRequested = true;
    boolean z = this.flipperHidden;
    if (z || this.dialogListener == null) {
      super.requestDismiss();
    }
  }

  // While a listener is attached, dismissals go through the retention dialog.
  @Override
  public final void dismissWithReason(DialogDismissReason reason) {
    FeedShareWrapper feedShareWrapper = this.dialogListener;
    if (feedShareWrapper != null) {
      ReshareBottomSheetFragment.maybeShowRetentionDialog(feedShareWrapper.controller, reason);
    } else {
      // Without a listener, the reason passed in is dropped and DEFAULT is used instead.
      super.dismissWithReason(DialogDismissReason.DEFAULT);
    }
  }

  public final void showWithoutDismiss() {
    // Calls the base dismissWithReason directly, which skips the listener check in the override
    // above.
    super.dismissWithReason(DialogDismissReason.DEFAULT);
  }

  @Override
  public final void dismiss() {
    this.flipperHidden = true;
    super.dismiss();
    if (this.dismissRequested) {
      requestDismiss();
    }
  }

  @Override
  public final void show() {
    this.flipperHidden = false;
    this.dismissRequested = false;
    super.show();
  }
}
