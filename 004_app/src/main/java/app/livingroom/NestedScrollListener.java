package app.livingroom;

import androidx.core.widget.NestedScrollView;

/**
* Indicates that the scroll position has changed.
*/
public interface NestedScrollListener {

  /** Inform the scroll callback of an updated position. */
  void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY);
}
