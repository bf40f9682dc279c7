/*
 * Counts down and on finish closes the presenter's dialog, reached through the listener, only if
 * that dialog is still showing; ticks do nothing.
 */
package app.livingroom;

import android.os.CountDownTimer;

/** Dismisses the dialog when the countdown finishes. */
public final class DismissCountDownTimer extends CountDownTimer {
  public final DialogShowListener listener;

  public DismissCountDownTimer(DialogShowListener listener, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.listener = listener;
  }

  @Override
  public void onTick(long millisUntilFinished) {}

  @Override
  public void onFinish() {
    if (listener.presenter.dialog.isShowing()) {
      listener.presenter.dialog.dismiss();
    }
  }
}
