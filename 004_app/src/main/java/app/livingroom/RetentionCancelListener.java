package app.livingroom;

import android.content.DialogInterface;

/**
 * Cancelling the retention dialog logs the cancel, then dismisses the sheet.
 */
public final class RetentionCancelListener implements DialogInterface.OnCancelListener {
  public final ReshareSheetComponent component;
  public final FeedShareAdapter adapter;

  public RetentionCancelListener(ReshareSheetComponent reshareSheetComponent, FeedShareAdapter feedShareAdapter) {
    component = reshareSheetComponent;
    adapter = feedShareAdapter;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    this.component.funnelLogger.funnelLogger.logAction(ReshareFunnelLogger.FUNNEL, "cancel_retention_dialog");
    // The flag is cleared before dismissSheet on this path as well.
    this.adapter.controller.retentionDialogShown = false;
    ReshareBottomSheetFragment.dismissSheet(this.adapter.controller);
  }
}
