package app.livingroom;

/**
 * Smooth scroll the listview on next spin in the message queue.
 */

public final class SmoothScrollRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.widget.listview.ListViewProxy$1";
  public final ListViewProxy proxy;
  /**
   * Despite the names, dx carries the distance and dy the duration, passed in that order.
   */
  public final int dx;
  public final int dy;

  public SmoothScrollRunnable(ListViewProxy proxy, int dx, int dy) {
    this.proxy = proxy;
    this.dx = dx;
    this.dy = dy;
  }

  @Override
  public void run() {
    proxy.listView.smoothScrollBy(dx, dy);
  }
}
