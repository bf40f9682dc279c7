package app.livingroom;

import android.view.View;

/** The editor title bar's back button: leaves the edit unsaved. */
public final class FanSubmissionNavigationListener implements View.OnClickListener {
  public final FanSubmissionCallbacks callbacks;

  public FanSubmissionNavigationListener(FanSubmissionCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onClick(View view) {
    if (this.callbacks != null) {
      this.callbacks.onCancel();
    }
  }
}
