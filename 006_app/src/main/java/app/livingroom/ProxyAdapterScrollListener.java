/*
 * Scroll listener that ListViewProxy.setAdapter attaches: each scroll passes the proxy's own view
 * group to ScrollNotifier.dispatchScroll, whatever list the event names, and state changes are
 * ignored.
 */
package app.livingroom;

public final class ProxyAdapterScrollListener implements ScrollEventListener {

  public final ListViewProxy proxy;

  public ProxyAdapterScrollListener(ListViewProxy proxy) {
    this.proxy = proxy;
  }

  @Override
  public void onScrolled(ListProxy listView, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    ScrollNotifier.dispatchScroll(proxy.getViewGroup());
  }

  @Override
  public void onScrollStateChanged(ListProxy listView, int state) {
  }
}
