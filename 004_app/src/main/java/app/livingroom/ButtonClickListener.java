package app.livingroom;

import android.view.View;

/** Callback invoked when a staging ground button is clicked. */
public interface ButtonClickListener {
  /**
   * Receives the view taken from the click event.
   */
  void onClick(View v);
}
