/*
 * Runnable that, when run, logs a confirmation_dialog_dismissed event through the fragment's
 * analytics logger and changes no other state.
 */
package app.livingroom;

public final class FixedHeaderDismissRunnable implements Runnable {

  public static final String __redex_internal_original_name = "com.facebook.leadgen.view.LeadGenFixedHeaderView$5";
  public final LeadGenFragment headerView;

  public FixedHeaderDismissRunnable(LeadGenFragment headerView) {
    this.headerView = headerView;
  }

  @Override
  public final void run() {
    this.headerView.analyticsLogger.logEvent("confirmation_dialog_dismissed");
  }
}
