/*
 * On each pre-draw, restores the saved vertical offset, including 0, then unregisters itself. The
 * isAlive check avoids the exception Android throws when an observer is used after it has died.
 */
package app.livingroom;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class VerticalScrollRestoreListener implements ViewTreeObserver.OnPreDrawListener {
  public final ScrollView scrollView;
  public final ScrollOffset offset;

  public VerticalScrollRestoreListener(ScrollView scrollView, ScrollOffset offset) {
    this.scrollView = scrollView;
    this.offset = offset;
  }

  @Override
  public final boolean onPreDraw() {
    scrollView.setScrollY(offset.offset);
    ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
    if (viewTreeObserver.isAlive()) {
      viewTreeObserver.removeOnPreDrawListener(this);
    }
    return true;
  }
}
