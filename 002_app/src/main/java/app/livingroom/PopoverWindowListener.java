package app.livingroom;

import android.view.Window;

import com.facebook.widget.popover.PopoverFragment;

/**
 * Sets the background of the popover window once the popover is visible.
 */
public class PopoverWindowListener extends WindowListener {
  // Fragment holding the popover view
  public final PopoverFragment fragment;

  public PopoverWindowListener(PopoverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void applyBackground() {
    final Window window = fragment.window;
    // Nothing is applied while the window is null or the popover is hidden.
    if (window != null && fragment.isPopoverVisible()) {
      // When the window of the popover is shown, set the background manually
      window.getDecorView().setBackgroundResource(R.color.popover_dim);
    }
  }
}
