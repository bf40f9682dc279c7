/*
 * Negative button of the retention dialog. It logs "retention_negative_option" with the opposite
 * draft label to the positive button, clears retentionDialogShown, and then either dismisses the
 * sheet or makes it dismissable again. Both branches clear the flag before acting, so the dialog
 * never stays marked as shown.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class RetentionNegativeClickListener implements DialogInterface.OnClickListener {
  public final ReshareSheetComponent component;
  public final boolean keepsDraftOnPositive;
  public final FeedShareAdapter adapter;

  public RetentionNegativeClickListener(ReshareSheetComponent reshareSheetComponent, boolean z, FeedShareAdapter feedShareAdapter) {
    component = reshareSheetComponent;
    keepsDraftOnPositive = z;
    adapter = feedShareAdapter;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ReshareFunnelLogger reshareFunnelLogger = this.component.funnelLogger;
    AnalyticsEvent4 analyticsEvent4 = ReshareFunnelLogger.FUNNEL;
    boolean z = this.keepsDraftOnPositive;
    String str = "retention_negative_option";
    // With keepsDraftOnPositive false the label is "keep_draft", and with it true the label is
    // "discard_draft", mirroring RetentionPositiveClickListener.
    String str2 = !z ? "keep_draft" : "discard_draft";
    reshareFunnelLogger.funnelLogger.logAction(analyticsEvent4, str2, str);
    // Flag set means this button discards, so it takes the dismissSheet path. Otherwise it keeps the
    // draft and re-enables dismissal.
    if (this.keepsDraftOnPositive) {
      this.adapter.controller.retentionDialogShown = false;
      ReshareBottomSheetFragment.dismissSheet(this.adapter.controller);
    } else {
      this.adapter.controller.retentionDialogShown = false;
      BaseDialog2 dialog = this.adapter.controller.dialog;
      dialog.setDismissable(true);
    }
  }
}
