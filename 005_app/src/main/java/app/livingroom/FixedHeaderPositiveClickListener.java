/*
 * Click listener for the confirmation dialog's positive button; it only logs the click to the
 * fragment's analytics logger.
 */
package app.livingroom;

import android.view.View;

public final class FixedHeaderPositiveClickListener implements View.OnClickListener {

  public final LeadGenFragment headerView;

  public FixedHeaderPositiveClickListener(LeadGenFragment headerView) {
    this.headerView = headerView;
  }

  @Override
  public final void onClick(View v) {
    this.headerView.analyticsLogger.logEvent("confirmation_dialog_positive_click");
  }
}
