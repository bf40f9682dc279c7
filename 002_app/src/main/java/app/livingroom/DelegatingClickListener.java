/*
 * Wraps another click listener and passes each click on to it unchanged, so the wrapped listener
 * must be non-null when a click arrives.
 */
package app.livingroom;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
  public final View.OnClickListener listener;

  public DelegatingClickListener(View.OnClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(view);
  }
}
