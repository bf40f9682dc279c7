/*
 * Posted by the alert controller to end a timed alert. It cancels any other pending copy of
 * itself, then fades the view out over hideDurationMs. The fade-out's end listener hides the view.
 */
package app.livingroom;

public final class HideAlertRunnable implements Runnable {
  public final AlertViewController controller;
  public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.liveinteractivealertview.LiveInteractiveAlertViewController$1";

  public HideAlertRunnable(AlertViewController alertViewController) {
    this.controller = alertViewController;
  }

  @Override
  public final void run() {
    AlertViewController alerts = this.controller;
    AlertViewController.cancelHide(alerts);
    AlertView view = (AlertView) alerts.view;
    if (view != null) {
      view.fadeOut(alerts.hideDurationMs);
    }
  }
}
