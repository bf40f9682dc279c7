package app.livingroom;

import android.view.View;

/** Listens and reacts to a scrollview's scroll changed. */
public interface ScrollChangeListener {

  /**
  * Respond to a scrolled position.
  *
  * @param horizontalScrollPosition The horizontal position the scrollview is scrolled to.
  * @param oldHorizontalScrollPosition The old position if the scrollview was scrolled before.
  */
  void onScrollChange(View v, int horizontalScrollPosition, int oldHorizontalScrollPosition);
}
