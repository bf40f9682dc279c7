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

  /** A back button of a title bar that no search bar owns: a tap goes back in its activity. */
  public BackButtonClickListener() {
    this(null);
  }

  @Override
  public void onClick(View view) {
    if (view != null) {
      android.app.Activity activity = (android.app.Activity) ContextUtils.findContextOfType(view.getContext(), android.app.Activity.class);
      if (activity != null) {
        activity.onBackPressed();
      }
    }
  }
}
