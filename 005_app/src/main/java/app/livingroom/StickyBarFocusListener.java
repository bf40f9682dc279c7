package app.livingroom;

import android.view.View;

/**
 * Focus listener for the watch-and-lead sticky bar. When the bar takes focus the page's form
 * fields have lost it, so the keyboard they opened is closed.
 */
public final class StickyBarFocusListener implements View.OnFocusChangeListener {

  public final WatchAndLeadPageFragment fragment;

  public StickyBarFocusListener(WatchAndLeadPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      KeyboardHelper.hideKeyboard(view);
    }
  }
}
