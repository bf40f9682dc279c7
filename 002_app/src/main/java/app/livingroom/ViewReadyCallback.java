package app.livingroom;

import android.view.View;

/**
 * Single-method callback, so it can be written as a lambda.
 */
public interface ViewReadyCallback extends ClickHandler {
  void onAttachView(View view);

  /** As a title bar's action button listener, it gets the click with no view. */
  @Override
  default void handleClick() {
    onAttachView(null);
  }
}
