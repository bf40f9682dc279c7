package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.facebook.yoga.YogaDirection;

/**
* Restores a saved horizontal scroll position before the first draw, or records the current one if
* none was saved. The listener removes itself on the first pre-draw.
*/
public final class ScrollRestoreListener implements ViewTreeObserver.OnPreDrawListener {
  public final HorizontalScrollView scrollView;
  public final ScrollPosition2 position;

  public final YogaDirection direction;

  public ScrollRestoreListener(HorizontalScrollView scrollView, ScrollPosition2 position, YogaDirection direction) {
    this.scrollView = scrollView;
    this.position = position;
    this.direction = direction;
  }

  @Override
  public final boolean onPreDraw() {

    // Removing first keeps this one-shot, so later pre-draws never reapply the position over the
    // user's own scrolling.
    scrollView.getViewTreeObserver().removeOnPreDrawListener(this);

    if (position.position == -1) {
      // There is no saved position
      if (direction==YogaDirection.A03){
        // Scroll to the far right
        scrollView.fullScroll(View.FOCUS_RIGHT);
      }
      // Saves the start offset, after the far-right jump for A03, so later restores reuse it
      // instead of repeating the jump.
      position.position = scrollView.getScrollX();
    } else {
      // There is a saved position
      scrollView.setScrollX(position.position);
    }

    return true;
  }
}
