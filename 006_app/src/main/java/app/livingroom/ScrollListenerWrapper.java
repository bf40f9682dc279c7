package app.livingroom;

import android.widget.AbsListView;

/**
 * Hands a ListView's scroll callbacks on to a ScrollEventListener, with the proxy in place of the
 * view.
 */
public final class ScrollListenerWrapper implements AbsListView.OnScrollListener {
  public final ScrollEventListener listener;
  public final ListProxy proxy;

  public ScrollListenerWrapper(ScrollEventListener listener, ListProxy proxy) {
    this.listener = listener;
    this.proxy = proxy;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    listener.onScrollStateChanged(proxy, scrollState);
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    listener.onScrolled(proxy, firstVisibleItem, visibleItemCount, totalItemCount);
  }
}
