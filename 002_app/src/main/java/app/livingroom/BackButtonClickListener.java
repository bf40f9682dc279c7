package app.livingroom;

import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {

  public final SearchTitleBar view;

  /**
   * Keeps a strong reference to the title bar while the listener is attached.
   */
  public BackButtonClickListener(SearchTitleBar view) {
    this.view = view;
  }

  @Override
  public void onClick(View view) {
  }
}
