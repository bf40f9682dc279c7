package app.livingroom;

import android.view.View;

/** The editor title bar's save button: saves the title and text it was built with. */
public final class FanSubmissionActionListener implements ViewReadyCallback {
  public final String title;
  public final String text;
  public final FanSubmissionCallbacks callbacks;

  public FanSubmissionActionListener(String title, String text, FanSubmissionCallbacks callbacks) {
    this.title = title;
    this.text = text;
    this.callbacks = callbacks;
  }

  @Override
  public final void onAttachView(View view) {
    if (this.callbacks != null) {
      this.callbacks.onSave(this.title, this.text);
    }
  }
}
