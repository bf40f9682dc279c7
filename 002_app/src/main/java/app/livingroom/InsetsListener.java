/*
 * Handles window insets once for a title bar. It stores the top system inset in shared state and
 * on the title bar, then marks the bar's insets as ready. If padding was waiting for those insets,
 * it applies that padding. It then removes itself from its view and lets the view apply the insets
 * as usual.
 */
package app.livingroom;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
  public final TitleBarHolder2 titleBarHolder;
  public final View view;

  public InsetsListener(TitleBarHolder2 titleBarHolder, View view) {
    this.titleBarHolder = titleBarHolder;
    this.view = view;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    try {
      // Only the top inset is used below; the left, right and bottom values are read but not
      // stored.
      int inset = insets.getSystemWindowInsetLeft();
      int systemWindowInsetTop = insets.getSystemWindowInsetTop();
      int systemWindowInsetRight = insets.getSystemWindowInsetRight();
      int systemWindowInsetBottom = insets.getSystemWindowInsetBottom();

      // Only store the shared top inset while no positive value has been stored yet.
      if (!(InsetsHolder.topInset > 0)) {
        InsetsHolder.topInset = systemWindowInsetTop;
      }

      titleBarHolder.titleBar.statusBarInset = systemWindowInsetTop;
      titleBarHolder.titleBar.insetsReady = true;

      // A title bar that asked for status bar padding before insets arrived gets it now, and the
      // flag is cleared so it is not applied again.
      if (titleBarHolder.titleBar.paddingPending) {
        titleBarHolder.titleBar.applyStatusBarPadding(true);
        titleBarHolder.titleBar.paddingPending = false;
      }
    } finally {
      // Runs even if the title bar update throws, so the listener fires at most once for its view.
      this.view.setOnApplyWindowInsetsListener(null);
    }

    return view.onApplyWindowInsets(insets);
  }
}
