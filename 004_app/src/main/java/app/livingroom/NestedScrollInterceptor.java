package app.livingroom;

import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/** Intercepts touch events on a NestedScrollView. */
public interface NestedScrollInterceptor {

  /** Handle a touch event on the given scroll view. */
  boolean onInterceptTouch(NestedScrollView nestedScrollView, MotionEvent event);
}
