/*
 * Click listener that moves focus to the view that was clicked.
 */
package app.livingroom;

import android.view.View;

public final class FocusOnClickListener2 implements View.OnClickListener {
  @Override
  public final void onClick(final View view) {
    view.requestFocus();
  }
}
