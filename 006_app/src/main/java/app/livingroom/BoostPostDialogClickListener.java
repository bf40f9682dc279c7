/*
 * Closes the boost-post overlay dialog fragment when any button of its dialog is clicked, after
 * working out how long the overlay has been shown.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.pages.composer.boostpost.BoostPostOverlayDialogFragment;

import java.util.concurrent.TimeUnit;

public final class BoostPostDialogClickListener implements DialogInterface.OnClickListener {
  public final BoostPostOverlayDialogFragment fragment;

  public BoostPostDialogClickListener(BoostPostOverlayDialogFragment boostPostOverlayDialogFragment) {
    this.fragment = boostPostOverlayDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    BoostPostOverlayDialogFragment boostPostOverlayDialogFragment = this.fragment;
    // System.nanoTime is monotonic, so a wall-clock change while the dialog is open cannot skew
    // the interval. The fragment's shownAtNanos has to come from the same clock for the difference
    // to mean anything.
    long elapsedNanos = System.nanoTime() - boostPostOverlayDialogFragment.shownAtNanos;
    TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
    ((BaseDialogFragment) this.fragment).dismissDialog();
  }
}
