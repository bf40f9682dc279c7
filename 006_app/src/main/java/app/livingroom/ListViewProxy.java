/*
 * Implements ListProxy over a ListViewWithHeader, mostly by forwarding each call to the matching
 * list-view method. Added scroll listeners are wrapped in ScrollListenerWrapper, and
 * scrollListenerMap remembers each wrapper so removeScrollListener can take it off. setAdapter
 * also makes sure one ProxyAdapterScrollListener is attached, and smoothScrollBy is posted to run
 * later.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Android implementation for ListView
 */
public final class ListViewProxy implements ListProxy {

  public final ListViewWithHeader listView;
  /**
   * Keyed by the caller's listener, valued by the wrapper registered on the list view; only
   * addScrollListener fills it.
   */
  public final Map<ScrollEventListener, ScrollListenerWrapper> scrollListenerMap;
  public ScrollEventListener scrollListener;

  public ListViewProxy(ListViewWithHeader listView) {
    this.listView = listView;
    this.scrollListenerMap = ConcurrentMaps.create();
    // The tag holds a weak reference, so code that has only the view can find this proxy without
    // the view keeping it alive.
    listView.setTag(2131303442, new WeakReference(this));
  }

  public void setEmptyView(View emptyView) {
    listView.setEmptyView(emptyView);
  }

  @Override
  public void addFooterView(View v) {
    listView.addFooterView(v);
  }

  @Override
  public void addHeaderView(View v) {
    listView.addHeaderView(v);
  }

  @Override
  public void addScrollListener(ScrollEventListener listener) {
    ScrollListenerWrapper l = new ScrollListenerWrapper(listener, this);
    // Adds beside any existing listeners, unlike setScrollListener, which replaces the primary
    // one.
    listView.addOnScrollListener(l);
    scrollListenerMap.put(listener, l);
  }

  @Override
  public void setOverScrollNever() {
    listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
  }

  @Override
  public ListAdapter getAdapter() {
    return listView.getAdapter();
  }

  @Override
  public ListViewWithHeader getListView() {
    return listView;
  }

  @Override
  public View getChildAt(int position) {
    return listView.getChildAt(position);
  }

  @Override
  public int getChildCount() {
    return listView.getChildCount();
  }

  @Override
  public boolean getClipToPadding() {
    return listView.getClipToPadding();
  }

  @Override
  public int getFirstVisiblePosition() {
    return listView.getFirstVisiblePosition();
  }

  @Override
  public int getFooterCount() {
    return listView.getFooterViewsCount();
  }

  @Override
  public Object getItemAtPosition(int index) {
    return listView.getItemAtPosition(index);
  }

  @Override
  public int getLastVisiblePosition() {
    return listView.getLastVisiblePosition();
  }

  @Override
  public int getPaddingBottom() {
    return listView.getPaddingBottom();
  }

  @Override
  public int getPaddingLeft() {
    return listView.getPaddingLeft();
  }

  @Override
  public int getPaddingRight() {
    return listView.getPaddingRight();
  }

  @Override
  public int getPaddingTop() {
    return listView.getPaddingTop();
  }

  @Override
  public int getPositionForView(View view) {
    return listView.getPositionForView(view);
  }

  @Override
  public View getChildAtPosition(int index) {
    return listView.getViewAtPosition(index);
  }

  @Override
  public ViewGroup getViewGroup() {
    return listView;
  }

  @Override
  public boolean hasPendingScroll() {
    return listView.pendingScroll;
  }

  @Override
  public boolean isAtTop() {
    // True only when the list view's topOffset is exactly 0.
    return listView.topOffset == 0;
  }

  @Override
  public void post(Runnable action) {
    listView.post(action);
  }

  @Override
  public void removeFooterView(View v) {
    listView.removeFooterView(v);
  }

  @Override
  public void removeHeaderView(View view) {
    listView.removeHeaderView(view);
  }

  @Override
  public void removeScrollListener(ScrollEventListener listener) {
    // Takes the wrapper stored for this listener out of the map and drops it from the list view's
    // composite listener list.
    AbsListView.OnScrollListener l = scrollListenerMap.remove(listener);
    listView.compositeScrollListener.listeners.remove(l);
  }

  @Override
  public void onDetach() {

  }

  @Override
  public void flushRecycling() {
    listView.recycler.flush();
  }

  @Override
  public void scrollToPositionOffset(int position, int offset) {
    throw new UnsupportedOperationException("This function is not supported yet.");
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    if (scrollListener == null) {
      // Created on the first setAdapter and reused for the life of the proxy.
      scrollListener = new ProxyAdapterScrollListener(this);
    }
    ScrollEventListener listener = this.scrollListener;

    // The map check keeps repeated setAdapter calls from registering the same listener again; if
    // it was removed with removeScrollListener, the next call adds it back.
    if (!this.scrollListenerMap.containsKey(listener)) {
      this.addScrollListener(listener);
    }
    this.listView.setAdapter(adapter);
  }

  @Override
  public void setDividerHeight(int height) {
    listView.setDividerHeight(height);
  }

  @Override
  public void setDrawListener(DrawListener drawListener) {
    listView.setOnDrawListenerTo(drawListener);
  }

  @Override
  public void setItemClickListener(ItemClickCallback callback) {
    // A null callback clears the list view's click listener instead of wrapping null.
    if (callback == null) {
      listView.setOnItemClickListener(null);
    } else {
      listView.setOnItemClickListener(new ItemClickAdapter(callback));
    }
  }

  @Override
  public void setScrollListener(ScrollEventListener listener) {
    // A null listener clears the primary listener. The wrapper is not put in scrollListenerMap, so
    // removeScrollListener cannot reach it.
    ScrollListenerWrapper l = null;
    if (listener != null) {
      l = new ScrollListenerWrapper(listener, this);
    }

    listView.setOnScrollListener(l);
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    listView.setPadding(left, top, right, bottom);
  }

  @Override
  public void setRecyclerListener(ScrapListener recyclerListener) {
    listView.setRecyclerListener(new RecyclerListenerAdapter(recyclerListener));
  }

  @Override
  public void setSelection(int index) {
    listView.setSelection(index);
  }

  @Override
  public void setSelectionFromTop(int index, int top) {
    // When clip-to-padding is off the top padding is subtracted: top 100 with paddingTop 24 passes
    // 76; with clipping on, top passes unchanged.
    if(!listView.getClipToPadding()) {
      top -= getPaddingTop();
    }
    listView.setSelectionFromTop(index, top);
  }

  @Override
  public void setStickyHeaderEnabled(boolean enabled) {
    listView.setStickyHeaderEnabled(enabled);
  }

  @Override
  public void setVisibility(int visibility) {
    listView.setVisibility(visibility);
  }

  @Override
  public void smoothScrollBy(int distance, int duration) {
    // Posted through the list view, so the scroll starts after work already queued; distance and
    // duration reach SmoothScrollRunnable in that order.
    post(new SmoothScrollRunnable(this, distance, duration));
  }

  @Override
  public void smoothScrollTo(int position, int duration) {
    // Offset 0 lines the row's top up with the list's top.
    listView.smoothScrollToPositionFromTop(position, 0, duration);
  }

  @Override
  public void smoothScrollToPositionFromTop(int index, int offset) {
    listView.smoothScrollToPositionFromTop(index, offset);
  }

  @Override
  public int getCount() {
    // Returns 0 while no adapter is set instead of failing.
    if (listView.getAdapter() == null) {
      return 0;
    }
    return listView.getAdapter().getCount();
  }

  @Override
  public int getHeight() {
    return listView.getHeight();
  }

  @Override
  public View getView() {
    return listView;
  }
}
