/*
 * Declares the scrollable comment panel: its pixel size and scroll offset, scroll and focus
 * toggles, padding, clipping, the adapter decorator, and the scroll, adapter and touch listeners
 * callers attach.
 */
package app.livingroom;

import android.view.View;

public interface CommentPanelView {
  void addListener(RecyclerScrollListener listener);

  void setClipToBounds(boolean clip);

  int getPanelWidth();

  int getPanelHeight();

  int getScrollOffset();

  void scrollToTop();

  void removeListener(RecyclerScrollListener listener);

  void setScrollOffset(int offset);

  void setScrollEnabled(boolean toggle);

  void setAdapterListener(EventsListCoordinator listener);

  void setPanelFocusable(boolean toggle);

  void setDecorator(BaseRecyclerAdapter adapter);

  void setPadding(int padding);

  void setOnTouchListener(View.OnTouchListener touchListener);

  /** Sets how tall the comment list is, in pixels. */
  void setListHeight(int height);
}
