/*
 * Click listener that dismisses its video cue presenter each time the attached view is clicked.
 */
package app.livingroom;

import android.view.View;

public final class DismissClickListener11 implements View.OnClickListener {
  public final VideoCuePresenter presenter;

  public DismissClickListener11(VideoCuePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    this.presenter.dismiss();
  }
}
