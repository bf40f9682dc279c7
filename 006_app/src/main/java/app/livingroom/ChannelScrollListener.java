/*
 * Receives the scroll state and scroll positions that ScrollListenerRegistry relays.
 */
package app.livingroom;

public interface ChannelScrollListener {
  public void onScrollStateChanged(int scrollState);
  public void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
