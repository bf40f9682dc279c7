/*
 * Makes a view unfocusable, in both normal and touch mode, as soon as it loses focus.
 */
package app.livingroom;

import android.view.View;

public final class FocusClearingListener implements View.OnFocusChangeListener {
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus) {
      view.setFocusable(false);
      view.setFocusableInTouchMode(false);
    } 
  }
}
