package app.livingroom;

import android.content.DialogInterface;

/** Starts a countdown that dismisses the dialog once it is shown. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final FeedMessagingDialogPresenter presenter;

  public DialogShowListener(FeedMessagingDialogPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    // Dismisses after 5000 ms; the 1000 ms ticks do nothing. Every show event starts a new timer.
    DismissCountDownTimer timer =
        new DismissCountDownTimer(this, /* millisInFuture */ 5000, /* countDownInterval */ 1000);
    timer.start();
  }
}
