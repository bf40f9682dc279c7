package app.livingroom;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Layout listener that measures how much of the bottom of the screen lies below the visible window frame of the
 * host view and reports that height to the callback.
 */
public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final KeyboardHeightHost host;
  public final KeyboardHeightCallback callback;

  public KeyboardHeightListener(KeyboardHeightHost host, KeyboardHeightCallback callback) {
    this.host = host;
    this.callback = callback;
  }

  @Override
  public void onGlobalLayout() {
    // Both host fields are required. A layout pass before they are set, or after they are cleared,
    // reports nothing.
    if (host.view == null || host.listener == null) {
      return;
    }

    // Get the visible area of the view.
    Rect visibleFrame = new Rect();
    host.view.getWindowVisibleDisplayFrame(visibleFrame);

    // Subtract the bottom of the visible area from the screen height, giving the part hidden at the bottom.
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) ServiceLocator.getService(0, 25856, host.injectorContext)).getDefaultDisplay().getMetrics(displayMetrics);
    // Clamped at zero because a frame bottom past the screen height would give a negative value.
    // Example: 2400 - 1500 = 900 px hidden.
    int keyboardHeight = Math.max(0, displayMetrics.heightPixels - visibleFrame.bottom);

    // The override can only raise a height that is already non-zero; it never turns zero into a
    // report. Example: 900 px with a 1000 px inset becomes 1000.
    if (keyboardHeight > 0) {
      ComposerConfig composerConfigReader = (ComposerConfig) ServiceLocator.getService(1, 25368, host.injectorContext);
      if (composerConfigReader.hasOverride) {
        keyboardHeight = Math.max(keyboardHeight, composerConfigReader.bottomInset);
      }
    }

    // If there is an overlap, it is probably from the keyboard.
    if (keyboardHeight > 0) {
      // A zero height is never reported, so the callback is not told when the gap closes.
      callback.onKeyboardHeightChanged(keyboardHeight);
      ((ComposerConfig) ServiceLocator.getService(1, 25368, host.injectorContext))
          .applyMargin(host.view, Integer.MIN_VALUE);
    }
  }
}
