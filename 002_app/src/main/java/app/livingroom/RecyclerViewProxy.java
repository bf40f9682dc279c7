/*
 * Adapts a RecyclerView to the ListView-style ListProxy calls. The inner ListAdapterWrapper lays
 * header views, the ListAdapter's rows and footer views end to end, and positions, item lookups
 * and clicks count the headers first. The DrawHook decoration adds the divider gap under each row,
 * clears pendingScroll on each drawn frame and feeds the draw listener. Scroll listeners are
 * wrapped in ScrollListenerAdapter so they can be taken off later: one primary listener, plus any
 * number kept in scrollListenerMap.
 */
package app.livingroom;

import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView implementation of ListProxy. The ListAdapter, with the header and footer views
 * around it, is shown through an adapter of the proxy's own, and positions count the headers as
 * a ListView's do.
 */
public final class RecyclerViewProxy implements ListProxy {
  /**
   * Footer view types start here and count down, far below the -1, -2, ... given to headers, so
   * onCreateViewHolder can tell the two apart by range alone.
   */
  private static final int FOOTER_TYPE_BASE = -10000;

  public final RecyclerView recyclerView;
  /**
   * Maps each extra scroll listener to the wrapper registered for it, so removeScrollListener and
   * onDetach can find the one to take off the view.
   */
  public final Map<ScrollEventListener, ScrollListenerAdapter> scrollListenerMap;
  private final ListAdapterWrapper adapterWrapper = new ListAdapterWrapper();
  private final DrawHook drawHook = new DrawHook();
  private ScrollListenerAdapter scrollListener;
  private ScrapListener scrapListener;
  private ItemClickCallback itemClickCallback;
  private DrawListener drawListener;
  /**
   * Gap in pixels that DrawHook puts under every row, headers and footers included.
   */
  private int dividerHeight;
  /**
   * True from a scrollToPositionOffset call until DrawHook's next onDraw, that is, until a frame
   * is drawn after the jump.
   */
  private boolean pendingScroll;

  public RecyclerViewProxy(RecyclerView recyclerView) {
    this(recyclerView, true);
  }

  /**
   * attach false leaves the view's adapter and decorations alone, for a proxy that only reports on
   * a view that something else fills.
   */
  RecyclerViewProxy(RecyclerView recyclerView, boolean attach) {
    this.recyclerView = recyclerView;
    this.scrollListenerMap = ConcurrentMaps.create();
    // Only with attach do the wrapper and DrawHook go on the view; without them the divider gap
    // and draw listener calls do not happen.
    if (attach) {
      recyclerView.setAdapter(adapterWrapper);
      recyclerView.addItemDecoration(drawHook);
    }
  }

  @Override
  public void addFooterView(View v) {
    adapterWrapper.footers.add(v);
    // A new footer changes the item count, so the whole wrapper is rebound.
    adapterWrapper.notifyDataSetChanged();
  }

  @Override
  public void addHeaderView(View v) {
    adapterWrapper.headers.add(v);
    // A new header shifts every later position by one, so the whole wrapper is rebound.
    adapterWrapper.notifyDataSetChanged();
  }

  @Override
  public void addScrollListener(ScrollEventListener listener) {
    ScrollListenerAdapter l = new ScrollListenerAdapter(listener, this);
    recyclerView.addOnScrollListener(l);
    scrollListenerMap.put(listener, l);
  }

  @Override
  public void setOverScrollNever() {
    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
  }

  @Override
  public ListAdapter getAdapter() {
    // Returns the caller's ListAdapter, not the wrapper the view holds.
    return adapterWrapper.listAdapter;
  }

  /** No ListView stands behind a RecyclerView. */
  @Override
  public ListViewWithHeader getListView() {
    return null;
  }

  @Override
  public View getChildAt(int position) {
    return recyclerView.getChildAt(position);
  }

  @Override
  public int getChildCount() {
    return recyclerView.getChildCount();
  }

  @Override
  public boolean getClipToPadding() {
    return recyclerView.getClipToPadding();
  }

  @Override
  public int getFirstVisiblePosition() {
    RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
    if (layout instanceof LinearLayoutManager) {
      return ((LinearLayoutManager) layout).findFirstVisibleItemPosition();
    }
    // Without a LinearLayoutManager, the smallest non-negative position among the attached
    // children is taken; -1 stays when there are none.
    int first = ListView.INVALID_POSITION;
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      int position = RecyclerView.A04(recyclerView.getChildAt(i));
      if (position >= 0 && (first < 0 || position < first)) {
        first = position;
      }
    }
    return first;
  }

  @Override
  public int getFooterCount() {
    return adapterWrapper.footers.size();
  }

  /** Header and footer rows hold no item. */
  @Override
  public Object getItemAtPosition(int index) {
    // Example: with two headers, index 2 is item 0, while index 1 returns null.
    int itemIndex = index - adapterWrapper.headers.size();
    ListAdapter adapter = adapterWrapper.listAdapter;
    if (adapter == null || itemIndex < 0 || itemIndex >= adapter.getCount()) {
      return null;
    }
    return adapter.getItem(itemIndex);
  }

  @Override
  public int getLastVisiblePosition() {
    RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
    if (layout instanceof LinearLayoutManager) {
      return ((LinearLayoutManager) layout).findLastVisibleItemPosition();
    }
    // Starts at -1 so an empty view reports INVALID_POSITION; otherwise the largest child position
    // wins.
    int last = ListView.INVALID_POSITION;
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      last = Math.max(last, RecyclerView.A04(recyclerView.getChildAt(i)));
    }
    return last;
  }

  @Override
  public int getPaddingBottom() {
    return recyclerView.getPaddingBottom();
  }

  @Override
  public int getPaddingLeft() {
    return recyclerView.getPaddingLeft();
  }

  @Override
  public int getPaddingRight() {
    return recyclerView.getPaddingRight();
  }

  @Override
  public int getPaddingTop() {
    return recyclerView.getPaddingTop();
  }

  /** The position of the row holding view, or INVALID_POSITION when the view is in none. */
  @Override
  public int getPositionForView(View view) {
    View child = view;
    ViewParent parent = view.getParent();
    // Climbs from the view to the ancestor that is a direct child of the recycler; a null or
    // non-View parent means the view is outside it.
    while (parent != recyclerView) {
      if (!(parent instanceof View)) {
        return ListView.INVALID_POSITION;
      }
      child = (View) parent;
      parent = child.getParent();
    }
    return RecyclerView.A04(child);
  }

  @Override
  public View getChildAtPosition(int index) {
    // Null when no holder is laid out for that adapter position, as for a row off screen.
    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
    return holder == null ? null : holder.itemView;
  }

  @Override
  public ViewGroup getViewGroup() {
    return recyclerView;
  }

  @Override
  public boolean hasPendingScroll() {
    return pendingScroll;
  }

  @Override
  public boolean isAtTop() {
    // True when the view cannot scroll any further up.
    return !recyclerView.canScrollVertically(-1);
  }

  @Override
  public void post(Runnable action) {
    recyclerView.post(action);
  }

  @Override
  public void removeFooterView(View v) {
    // Rebinds only when the footer was actually present.
    if (adapterWrapper.footers.remove(v)) {
      adapterWrapper.notifyDataSetChanged();
    }
  }

  @Override
  public void removeHeaderView(View view) {
    if (adapterWrapper.headers.remove(view)) {
      adapterWrapper.notifyDataSetChanged();
    }
  }

  @Override
  public void removeScrollListener(ScrollEventListener listener) {
    ScrollListenerAdapter l = scrollListenerMap.remove(listener);
    if (l != null) {
      recyclerView.A11(l);
    }
  }

  /** Drops every scroll listener the proxy added to the view. */
  @Override
  public void onDetach() {
    // Unregisters every mapped listener, empties the map, then drops the primary listener too.
    for (ScrollListenerAdapter l : scrollListenerMap.values()) {
      recyclerView.A11(l);
    }
    scrollListenerMap.clear();
    setScrollListener(null);
  }

  /** Setting the adapter again recycles every row; the first visible row keeps its place. */
  @Override
  public void flushRecycling() {
    // Remembers the first visible position and the first child's top relative to the padding, so
    // the list can be put back after setAdapter rebinds every row. For example, top 40 with
    // padding 16 gives offset 24.
    int first = getFirstVisiblePosition();
    View child = recyclerView.getChildAt(0);
    int top = child == null ? 0 : child.getTop() - recyclerView.getPaddingTop();
    recyclerView.setAdapter(adapterWrapper);
    // -1 means nothing was visible, so no scroll is restored.
    if (first >= 0) {
      scrollToPositionOffset(first, top);
    }
  }

  @Override
  public void scrollToPositionOffset(int position, int offset) {
    // Marked before the scroll so hasPendingScroll reports true until DrawHook draws the next
    // frame.
    pendingScroll = true;
    RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
    if (layout instanceof LinearLayoutManager) {
      ((LinearLayoutManager) layout).scrollToPositionWithOffset(position, offset);
    } else {
      // Other layout managers take no offset; only the position is honoured.
      recyclerView.scrollToPosition(position);
    }
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    adapterWrapper.setListAdapter(adapter);
  }

  @Override
  public void setDividerHeight(int height) {
    dividerHeight = height;
    // Lays out again so getItemOffsets gives every row the new bottom gap.
    recyclerView.requestLayout();
  }

  @Override
  public void setDrawListener(DrawListener drawListener) {
    this.drawListener = drawListener;
    // Redraws so DrawHook's onDraw reaches the new listener.
    recyclerView.invalidate();
  }

  @Override
  public void setItemClickListener(ItemClickCallback callback) {
    itemClickCallback = callback;
    // Rows capture the callback when they bind, so all rows are rebound to pick up the new one.
    adapterWrapper.notifyDataSetChanged();
  }

  /** Replaces the one primary listener; null only removes it. */
  @Override
  public void setScrollListener(ScrollEventListener listener) {
    // The old primary listener comes off the view first, so at most one is registered through this
    // field.
    if (scrollListener != null) {
      recyclerView.A11(scrollListener);
      scrollListener = null;
    }
    if (listener != null) {
      scrollListener = new ScrollListenerAdapter(listener, this);
      recyclerView.addOnScrollListener(scrollListener);
    }
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    recyclerView.setPadding(left, top, right, bottom);
  }

  @Override
  public void setRecyclerListener(ScrapListener recyclerListener) {
    scrapListener = recyclerListener;
  }

  @Override
  public void setSelection(int index) {
    scrollToPositionOffset(index, 0);
  }

  @Override
  public void setSelectionFromTop(int index, int top) {
    scrollToPositionOffset(index, top);
  }

  /** Pinned section headers are drawn by ListViewWithHeader only. */
  @Override
  public void setStickyHeaderEnabled(boolean enabled) {
    // Throws for both true and false.
    throw new UnsupportedOperationException("Sticky headers need a ListView.");
  }

  @Override
  public void setVisibility(int visibility) {
    recyclerView.setVisibility(visibility);
  }

  /** A RecyclerView scrolls at its own pace, so the duration is not used. */
  @Override
  public void smoothScrollBy(int distance, int duration) {
    // The distance is applied from a posted Runnable, after what is already queued on the view.
    recyclerView.post(new Runnable() {
      @Override
      public void run() {
        recyclerView.A19(0, distance);
      }
    });
  }

  @Override
  public void smoothScrollTo(int position, int duration) {
    smoothScrollToPositionFromTop(position, 0);
  }

  /** A row on screen is scrolled by its distance to offset; one off screen is scrolled to first. */
  @Override
  public void smoothScrollToPositionFromTop(int index, int offset) {
    View row = getChildAtPosition(index);
    if (row != null) {
      // Example: a row at top 200 with padding 20 and offset 30 gives a distance of 150.
      recyclerView.A19(0, row.getTop() - recyclerView.getPaddingTop() - offset);
    } else {
      // For a row off screen the offset is not applied.
      recyclerView.smoothScrollToPosition(index);
    }
  }

  /** Counts the rows of whatever adapter the view holds, headers and footers included. */
  @Override
  public int getCount() {
    // Reads the view's adapter, which is the wrapper only when this proxy attached it.
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    return adapter == null ? 0 : adapter.getItemCount();
  }

  @Override
  public int getHeight() {
    return recyclerView.getHeight();
  }

  @Override
  public View getView() {
    return recyclerView;
  }

  /** Spaces the rows by the divider height and tells the draw listener of each drawn frame. */
  private final class DrawHook extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      // Only the bottom gets the gap, so the last row has it too.
      outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      // Any drawn frame means a pending scroll has been laid out.
      pendingScroll = false;
      DrawListener listener = drawListener;
      // The listener stays until its onBackPressed returns true for a frame; then it is dropped
      // and hears no more frames.
      if (listener != null && listener.onBackPressed()) {
        drawListener = null;
      }
    }
  }

  private static final class RowHolder extends RecyclerView.ViewHolder {
    RowHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Headers, the list adapter's rows, then footers. A row's view comes from the list adapter's
   * getView inside a frame that the recycler keeps, so getView gets its old view to reuse.
   */
  private final class ListAdapterWrapper extends RecyclerView.Adapter<RowHolder> {
    /**
     * Views shown as they are above and below the adapter rows, in the order they were added.
     */
    final List<View> headers = new ArrayList<>();
    final List<View> footers = new ArrayList<>();
    ListAdapter listAdapter;
    /**
     * ListAdapter changes carry no ranges, so both a change and an invalidation rebind the whole
     * list.
     */
    private final DataSetObserver observer = new DataSetObserver() {
      @Override
      public void onChanged() {
        notifyDataSetChanged();
      }

      @Override
      public void onInvalidated() {
        notifyDataSetChanged();
      }
    };

    void setListAdapter(ListAdapter adapter) {
      // The old adapter is unregistered so it no longer triggers rebinds of this list.
      if (listAdapter != null) {
        listAdapter.unregisterDataSetObserver(observer);
      }
      listAdapter = adapter;
      if (adapter != null) {
        adapter.registerDataSetObserver(observer);
      }
      notifyDataSetChanged();
    }

    private int itemCount() {
      return listAdapter == null ? 0 : listAdapter.getCount();
    }

    @Override
    public int getItemCount() {
      // Example: 2 headers, 3 items and 1 footer give 6 rows; a null adapter counts as 0 items.
      return headers.size() + itemCount() + footers.size();
    }

    /** Headers take -1, -2, ...; footers count down from FOOTER_TYPE_BASE; rows their type + 2. */
    @Override
    public int getItemViewType(int position) {
      // Example with 2 headers, 3 items and 2 footers: positions 0 and 1 give -1 and -2, positions
      // 2 to 4 give the adapter's type plus 2, position 5 gives -10000 and position 6 gives
      // -10001. Adapter types of 0 or more thus stay at 2 or more, apart from the negative fixed
      // types, and header types reach the footer range only past 9999 headers.
      int itemIndex = position - headers.size();
      if (itemIndex < 0) {
        return -1 - position;
      }
      if (itemIndex >= itemCount()) {
        return FOOTER_TYPE_BASE - (itemIndex - itemCount());
      }
      return listAdapter.getItemViewType(itemIndex) + 2;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View fixed = null;
      // Reverses getItemViewType: -10001 maps to footer index 1 and -2 to header index 1; any
      // other type gets an empty frame for an adapter row.
      if (viewType <= FOOTER_TYPE_BASE) {
        fixed = footers.get(FOOTER_TYPE_BASE - viewType);
      } else if (viewType < 0) {
        fixed = headers.get(-1 - viewType);
      }
      if (fixed == null) {
        return new RowHolder(new FrameLayout(parent.getContext()));
      }
      // A view can have only one parent, so a header or footer still held by an earlier holder or
      // layout is detached first.
      if (fixed.getParent() instanceof ViewGroup) {
        ((ViewGroup) fixed.getParent()).removeView(fixed);
      }
      RowHolder fixedHolder = new RowHolder(fixed);
      // Keeps the recycler from handing a fixed view to another position.
      fixedHolder.setIsRecyclable(false);
      return fixedHolder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
      int itemIndex = position - headers.size();
      // Header and footer rows show their fixed view and need no binding.
      if (itemIndex < 0 || itemIndex >= itemCount()) {
        return;
      }
      FrameLayout frame = (FrameLayout) holder.itemView;
      // The frame's previous child is passed as the convert view so the adapter can reuse it; a
      // different returned view replaces it.
      View old = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
      View row = listAdapter.getView(itemIndex, old, frame);
      if (row != old) {
        frame.removeAllViews();
        if (row.getParent() instanceof ViewGroup) {
          ((ViewGroup) row.getParent()).removeView(row);
        }
        frame.addView(row);
      }
      ItemClickCallback callback = itemClickCallback;
      // Disabled items and a missing callback leave the row unclickable.
      if (callback == null || !listAdapter.isEnabled(itemIndex)) {
        frame.setOnClickListener(null);
        frame.setClickable(false);
      } else {
        frame.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // At click time the row's position is checked against the current header and item
            // counts, since the list may have changed after binding.
            int clicked = RecyclerView.A04(v);
            int clickedItem = clicked - headers.size();
            if (clickedItem >= 0 && clickedItem < itemCount()) {
              callback.onItemClicked(recyclerView, v, clicked, listAdapter.getItemId(clickedItem));
            }
          }
        });
      }
    }

    @Override
    public void onViewRecycled(RowHolder holder) {
      // Tells the scrap listener, if any, about each recycled row's frame.
      ScrapListener listener = scrapListener;
      if (listener != null) {
        listener.onMovedToScrapHeap(holder.itemView);
      }
    }
  }
}
