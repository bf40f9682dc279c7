/*
 * Lets feed code drive a scrolling list without depending on the widget behind it: ListViewProxy
 * implements it over a ListViewWithHeader, and ChannelFeedViewController uses a RecyclerViewProxy.
 * It covers header and footer views, the adapter, padding, visibility, positions and children,
 * scroll listeners and programmatic scrolling; addScrollListener is re-declared from
 * TabSwitchHandler.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface ListProxy extends TabSwitchHandler {

  void addFooterView(View v);

  void addHeaderView(View v);

  @Override
  void addScrollListener(ScrollEventListener listener);

  void setOverScrollNever();

  ListAdapter getAdapter();

  ListViewWithHeader getListView();

  View getChildAt(int position);

  int getChildCount();

  boolean getClipToPadding();

  int getFirstVisiblePosition();

  int getFooterCount();

  Object getItemAtPosition(int index);

  int getLastVisiblePosition();

  int getPaddingBottom();

  int getPaddingLeft();

  int getPaddingRight();

  int getPaddingTop();

  int getPositionForView(View view);

  View getChildAtPosition(int index);

  ViewGroup getViewGroup();

  boolean hasPendingScroll();

  boolean isAtTop();

  void post(Runnable action);

  void removeFooterView(View v);

  void removeHeaderView(View view);

  void removeScrollListener(ScrollEventListener listener);

  void onDetach();

  void flushRecycling();

  void scrollToPositionOffset(int position, int offset);

  void setAdapter(ListAdapter adapter);

  void setDividerHeight(int height);

  void setDrawListener(DrawListener drawListener);

  void setItemClickListener(ItemClickCallback callback);

  /**
   * Sets one primary listener, while addScrollListener adds further ones that removeScrollListener
   * can take off again.
   */
  void setScrollListener(ScrollEventListener listener);

  void setPadding(int left, int top, int right, int bottom);

  void setRecyclerListener(ScrapListener recyclerListener);

  void setSelection(int index);

  void setSelectionFromTop(int index, int top);

  void setStickyHeaderEnabled(boolean enabled);

  void setVisibility(int visibility);

  /**
   * ListViewProxy posts this so it runs on a later message-queue pass instead of scrolling at
   * once.
   */
  void smoothScrollBy(int distance, int duration);

  /** Scrolls so the row at position shows, taking about duration ms. */
  void smoothScrollTo(int position, int duration);

  void smoothScrollToPositionFromTop(int index, int offset);

  int getCount();

  int getHeight();

  View getView();
}
