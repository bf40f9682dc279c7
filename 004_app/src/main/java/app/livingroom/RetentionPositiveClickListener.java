/*
 * Positive button of the retention dialog. It logs "retention_positive_option" with a draft label
 * chosen by keepsDraftOnPositive, clears retentionDialogShown, and then either re-enables
 * dismissal or dismisses the sheet. Together with RetentionNegativeClickListener, exactly one of
 * the two buttons keeps the draft.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class RetentionPositiveClickListener implements DialogInterface.OnClickListener {
  public final ReshareSheetComponent component;
  public final boolean keepsDraftOnPositive;
  public final FeedShareAdapter adapter;

  public RetentionPositiveClickListener(ReshareSheetComponent reshareSheetComponent, boolean z, FeedShareAdapter feedShareAdapter) {
    component = reshareSheetComponent;
    keepsDraftOnPositive = z;
    adapter = feedShareAdapter;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ReshareFunnelLogger reshareFunnelLogger = this.component.funnelLogger;
    String str = "retention_positive_option";
    // With keepsDraftOnPositive true the label is "keep_draft", and with it false the label is
    // "discard_draft".
    String str2 = this.keepsDraftOnPositive ? "keep_draft" : "discard_draft";
    reshareFunnelLogger.funnelLogger.logAction(ReshareFunnelLogger.FUNNEL, str2, str);
    // Keeping the draft only makes the sheet dismissable again. Discarding goes through dismissSheet
    // instead.
    if (this.keepsDraftOnPositive) {
      // The flag is cleared before either action, so both branches leave retentionDialogShown
      // false.
      this.adapter.controller.retentionDialogShown = false;
      BaseDialog2 dialog = this.adapter.controller.dialog;
      dialog.setDismissable(true);
      return;
    }
    this.adapter.controller.retentionDialogShown = false;
    ReshareBottomSheetFragment.dismissSheet(this.adapter.controller);
  }
}
